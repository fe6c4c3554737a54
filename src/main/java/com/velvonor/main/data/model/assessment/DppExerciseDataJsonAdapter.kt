/*
 * Converts DppExerciseData to and from a JSON object with eleven snake_case keys, using nested
 * adapters looked up once from Moshi at construction. One string adapter serves all seven string
 * fields, and separate adapters handle the boolean, chart, action list and summary. fromJson fills
 * locals as keys arrive in any order, skips unknown keys and calls the constructor after
 * endObject. Every property is nullable, so absent keys stay null. toJson writes all eleven keys
 * in a fixed order, with null for missing values.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DppExerciseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppExerciseData>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson
   * depend on this exact order; for example, submit_by at position 4 fills submitBy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "title", "released",
      "is_attempted", "submit_by", "total_questions", "time_left", "duration_mins", "chart",
      "actions", "summary")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentId")
  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be held in isAttempted instead
   * of needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAttempted")
  private val nullableDppExerciseChartDataAdapter: JsonAdapter<DppExerciseChartData?> =
      moshi.adapter(DppExerciseChartData::class.java, emptySet(), "chart")
  /**
   * Types.newParameterizedType builds List<DppActions>, so Moshi picks an adapter for the
   * DppActions elements rather than a raw list.
   */
  private val nullableListOfDppActionsAdapter: JsonAdapter<List<DppActions>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, DppActions::class.java), emptySet(), "actions")
  private val nullableDppExerciseAttemptSummaryAdapter: JsonAdapter<DppExerciseAttemptSummary?> =
      moshi.adapter(DppExerciseAttemptSummary::class.java, emptySet(), "summaryDppExercise")
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DppExerciseData").append(')') }
  override fun fromJson(reader: JsonReader): DppExerciseData {
    var contentId: String? = null
    var title: String? = null
    var released: String? = null
    var isAttempted: Boolean? = null
    var submitBy: String? = null
    var totalQuestions: String? = null
    var timeLeft: String? = null
    var durationMins: String? = null
    var chart: DppExerciseChartData? = null
    var actions: List<DppActions>? = null
    var summary: DppExerciseAttemptSummary? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and a key whose value is JSON
      // null leaves its local null.
      when (reader.selectName(options)) {
        0 -> contentId = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> released = nullableStringAdapter.fromJson(reader)
        3 -> isAttempted = nullableBooleanAdapter.fromJson(reader)
        4 -> submitBy = nullableStringAdapter.fromJson(reader)
        5 -> totalQuestions = nullableStringAdapter.fromJson(reader)
        6 -> timeLeft = nullableStringAdapter.fromJson(reader)
        7 -> durationMins = nullableStringAdapter.fromJson(reader)
        8 -> chart = nullableDppExerciseChartDataAdapter.fromJson(reader)
        9 -> actions = nullableListOfDppActionsAdapter.fromJson(reader)
        10 -> summary = nullableDppExerciseAttemptSummaryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its whole value, including any nested object or array,
          // must be consumed so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals submitBy, totalQuestions and summary feed the parameters submit_by,
    // total_questions and summaryDppExercise, so this call maps each JSON key to its property.
    return DppExerciseData(
        contentId = contentId,
        title = title,
        released = released,
        isAttempted = isAttempted,
        submit_by = submitBy,
        total_questions = totalQuestions,
        timeLeft = timeLeft,
        durationMins = durationMins,
        chart = chart,
        actions = actions,
        summaryDppExercise = summary
    )
  }

  override fun toJson(writer: JsonWriter, value: DppExerciseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("released")
    nullableStringAdapter.toJson(writer, value.released)
    writer.name("is_attempted")
    nullableBooleanAdapter.toJson(writer, value.isAttempted)
    writer.name("submit_by")
    nullableStringAdapter.toJson(writer, value.submit_by)
    writer.name("total_questions")
    nullableStringAdapter.toJson(writer, value.total_questions)
    writer.name("time_left")
    nullableStringAdapter.toJson(writer, value.timeLeft)
    writer.name("duration_mins")
    nullableStringAdapter.toJson(writer, value.durationMins)
    writer.name("chart")
    nullableDppExerciseChartDataAdapter.toJson(writer, value.chart)
    writer.name("actions")
    nullableListOfDppActionsAdapter.toJson(writer, value.actions)
    writer.name("summary")
    nullableDppExerciseAttemptSummaryAdapter.toJson(writer, value.summaryDppExercise)
    writer.endObject()
  }
}

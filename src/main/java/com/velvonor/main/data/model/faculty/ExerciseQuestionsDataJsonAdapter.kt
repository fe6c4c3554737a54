/*
 * Maps ExerciseQuestionsData to and from a JSON object with nine keys. fromJson walks the keys
 * once and routes each one, through its options index, into a local variable. It then calls the
 * data class constructor with all nine values. toJson writes the keys in the same order. Eight
 * string fields share one String adapter, and marks has its own Int adapter.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExerciseQuestionsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseQuestionsData>() {
  /**
   * Indices 0 to 8 here must line up with the when branches; marks is index 6, the only key read
   * through the Int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_id", "negative_marking",
      "uid", "question_type", "question_type_id", "duration_seconds", "marks", "difficulty",
      "statement")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionId")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null becomes a null marks instead
   * of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "marks")

  /**
   * Capacity 43 is 21 prefix characters, 21 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ExerciseQuestionsData").append(')')
  }

  override fun fromJson(reader: JsonReader): ExerciseQuestionsData {
    var questionId: String? = null
    var negativeMarking: String? = null
    var uid: String? = null
    var questionType: String? = null
    var questionTypeId: String? = null
    var durationSeconds: String? = null
    var marks: Int? = null
    var difficulty: String? = null
    var statement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionId = nullableStringAdapter.fromJson(reader)
        1 -> negativeMarking = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> questionType = nullableStringAdapter.fromJson(reader)
        4 -> questionTypeId = nullableStringAdapter.fromJson(reader)
        // A numeric duration in the JSON is still accepted here, because JsonReader.nextString
        // returns a number's text; for example, 90 becomes "90".
        5 -> durationSeconds = nullableStringAdapter.fromJson(reader)
        // A quoted integer such as "5" is parsed to 5, but a fractional value such as 2.5 fails
        // with a JsonDataException.
        6 -> marks = nullableIntAdapter.fromJson(reader)
        7 -> difficulty = nullableStringAdapter.fromJson(reader)
        8 -> statement = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExerciseQuestionsData(
        questionId = questionId,
        negativeMarking = negativeMarking,
        uid = uid,
        questionType = questionType,
        questionTypeId = questionTypeId,
        durationSeconds = durationSeconds,
        marks = marks,
        difficulty = difficulty,
        statement = statement
    )
  }

  override fun toJson(writer: JsonWriter, value: ExerciseQuestionsData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    nullableStringAdapter.toJson(writer, value.questionId)
    writer.name("negative_marking")
    nullableStringAdapter.toJson(writer, value.negativeMarking)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("question_type")
    nullableStringAdapter.toJson(writer, value.questionType)
    writer.name("question_type_id")
    nullableStringAdapter.toJson(writer, value.questionTypeId)
    writer.name("duration_seconds")
    nullableStringAdapter.toJson(writer, value.durationSeconds)
    writer.name("marks")
    nullableIntAdapter.toJson(writer, value.marks)
    writer.name("difficulty")
    nullableStringAdapter.toJson(writer, value.difficulty)
    writer.name("statement")
    nullableStringAdapter.toJson(writer, value.statement)
    writer.endObject()
  }
}

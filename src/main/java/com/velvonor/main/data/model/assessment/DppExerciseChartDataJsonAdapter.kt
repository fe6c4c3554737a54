/*
 * Reads and writes DppExerciseChartData as a JSON object with the keys completed and not_started.
 * Both are nullable strings and share one string adapter taken from the given Moshi instance.
 * fromJson collects the keys in any order into locals and builds the object after endObject.
 * toJson writes both keys every time, even when a value is null.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppExerciseChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppExerciseChartData>() {
  /**
   * selectName returns the position of a name in this list, so 0 maps to completed and 1 to
   * not_started. If this order changes, the when branches must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "not_started")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "completed")
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DppExerciseChartData").append(')') }
  override fun fromJson(reader: JsonReader): DppExerciseChartData {
    var completed: String? = null
    var notStarted: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> completed = nullableStringAdapter.fromJson(reader)
        1 -> notStarted = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DppExerciseChartData(
        completed = completed,
        notStarted = notStarted
    )
  }

  override fun toJson(writer: JsonWriter, value: DppExerciseChartData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    nullableStringAdapter.toJson(writer, value.completed)
    writer.name("not_started")
    nullableStringAdapter.toJson(writer, value.notStarted)
    writer.endObject()
  }
}

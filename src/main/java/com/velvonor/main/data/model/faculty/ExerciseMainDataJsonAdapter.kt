/*
 * Reads and writes ExerciseMainData as a JSON object for Moshi. The options table turns each key
 * into an index, and fromJson uses that index to pick a local variable to fill. toJson writes the
 * same four keys back in the same order. All three text fields share one String adapter, and
 * sections go through a List adapter built from the element type.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExerciseMainDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseMainData>() {
  /**
   * A key's position in this list is the index selectName returns, so any reordering must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content_id",
      "unique_code", "sections")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfExerciseSectionsDataAdapter:
      JsonAdapter<List<ExerciseSectionsData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ExerciseSectionsData::class.java), emptySet(), "sections")

  /**
   * Capacity 38 is the label's exact length: 21 prefix characters, 16 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExerciseMainData").append(')')
  }

  override fun fromJson(reader: JsonReader): ExerciseMainData? {
    var title: String? = null
    var content_id: String? = null
    var unique_code: String? = null
    var sections: List<ExerciseSectionsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats in the input, the later value overwrites the earlier one; a key that
      // never appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> content_id = nullableStringAdapter.fromJson(reader)
        2 -> unique_code = nullableStringAdapter.fromJson(reader)
        3 -> sections = nullableListOfExerciseSectionsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExerciseMainData(
        title = title,
        contentId = content_id,
        uniqueCode = unique_code,
        sections = sections
    )
  }

  override fun toJson(writer: JsonWriter, value: ExerciseMainData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("unique_code")
    nullableStringAdapter.toJson(writer, value.uniqueCode)
    writer.name("sections")
    nullableListOfExerciseSectionsDataAdapter.toJson(writer, value.sections)
    writer.endObject()
  }
}

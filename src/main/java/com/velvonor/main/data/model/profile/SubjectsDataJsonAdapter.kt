/*
 * Reads and writes SubjectsData as a JSON object, routing all four string fields through one
 * shared nullable string adapter. fromJson starts every field at null, fills those whose names
 * match, and skips unknown names. It constructs the object only after the closing brace is
 * consumed. toJson always writes all four names, including those whose values are null.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubjectsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectsData>() {

  /**
   * Indices 0 to 3 here line up with the when branches in fromJson, so background_code is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "label",
      "url",
      "background_code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(SubjectsData)"

  override fun fromJson(reader: JsonReader): SubjectsData {
    var id: String? = null
    var label: String? = null
    var url: String? = null
    var backgroundCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; for example, "color" falls to the skip
      // branch, which drops both the name and its value.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> backgroundCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubjectsData(
        id = id,
        label = label,
        url = url,
        backgroundCode = backgroundCode
    )
  }

  override fun toJson(writer: JsonWriter, value: SubjectsData?) {
    if (value == null) {
      // Null input is refused; callers that need null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("background_code")
    nullableStringAdapter.toJson(writer, value.backgroundCode)
    writer.endObject()
  }
}

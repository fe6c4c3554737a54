/*
 * Reads and writes LanguageData as a JSON object with keys "id" and "name". fromJson starts both
 * fields at null and fills them from whichever keys appear, so a missing key stays null and a
 * repeated key keeps its last value; toJson writes both keys in a fixed order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */

class LanguageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanguageData>() {
  /**
   * selectName returns an index into this list, so 0 is "id" and 1 is "name"; the when branches
   * depend on this order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LanguageData").append(')') }

  override fun fromJson(reader: JsonReader): LanguageData {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys give -1, and both their name and value are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageData(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: LanguageData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}

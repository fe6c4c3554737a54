/*
 * Converts TOCMainData to and from JSON. It reads toc_data through a nested TocData adapter and
 * current_open_toc_id through a nullable Int adapter. Both fields stay null when their keys are
 * absent or null, and unknown keys are skipped.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TOCMainDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TOCMainData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("toc_data", "current_open_toc_id")

  /**
   * Parsing defers to TocData's own rules, so a toc_data object that lacks units fails the whole
   * parse even though tocData itself is nullable.
   */
  private val nullableTocDataAdapter: JsonAdapter<TocData?> = moshi.adapter(TocData::class.java,
      emptySet(), "tocData")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentOpenTocId")

  override fun toString(): String = "GeneratedJsonAdapter(TOCMainData)"

  override fun fromJson(reader: JsonReader): TOCMainData {
    var tocData: TocData? = null
    var currentOpenTocId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tocData = nullableTocDataAdapter.fromJson(reader)
        // The id is kept as read; nothing here checks that it matches an entry in tocData.
        1 -> currentOpenTocId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TOCMainData(
        tocData = tocData,
        currentOpenTocId = currentOpenTocId
    )
  }

  override fun toJson(writer: JsonWriter, value: TOCMainData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toc_data")
    nullableTocDataAdapter.toJson(writer, value.tocData)
    writer.name("current_open_toc_id")
    nullableIntAdapter.toJson(writer, value.currentOpenTocId)
    writer.endObject()
  }
}

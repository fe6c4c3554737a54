/*
 * Converts TocData to and from JSON and requires units to be present and non-null, because the
 * property has no null fallback. Each UnitData in the array is parsed by the list adapter that
 * Moshi supplies.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TocDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TocData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  private val listOfUnitDataAdapter: JsonAdapter<List<UnitData>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, UnitData::class.java), emptySet(), "units")

  override fun toString(): String = "GeneratedJsonAdapter(TocData)"

  override fun fromJson(reader: JsonReader): TocData {
    var units: List<UnitData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here, and the error names both the
        // property and the JSON key.
        0 -> units = listOfUnitDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("units",
            "units", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TocData(
        units = units ?: throw Util.missingProperty("units", "units", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TocData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    listOfUnitDataAdapter.toJson(writer, value.units)
    writer.endObject()
  }
}

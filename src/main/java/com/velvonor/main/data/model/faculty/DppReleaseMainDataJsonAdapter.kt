/*
 * Maps the JSON object holding dpps to DppReleaseMainData, handing the array to a Moshi list
 * adapter that uses the element adapter Moshi resolves for DppReleaseData.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DppReleaseMainDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppReleaseMainData>() {

  private val options = JsonReader.Options.of("dpps")

  /**
   * Types.newParameterizedType builds the List<DppReleaseData> type at runtime, since a class
   * literal alone cannot carry the element type.
   */
  private val nullableListOfDppReleaseDataAdapter =
      moshi.adapter<List<DppReleaseData>?>(Types.newParameterizedType(MutableList::class.java,
      DppReleaseData::class.java), emptySet(), "dpps")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("DppReleaseMainData").append(')') }

  override fun fromJson(reader: JsonReader): DppReleaseMainData {
    var dpps: List<DppReleaseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing dpps key both give a null list, while an empty array gives an
        // empty list.
        0 -> dpps = nullableListOfDppReleaseDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DppReleaseMainData(
        dpps = dpps
    )
  }

  override fun toJson(writer: JsonWriter, value: DppReleaseMainData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dpps")
    nullableListOfDppReleaseDataAdapter.toJson(writer, value.dpps)
    writer.endObject()
  }
}

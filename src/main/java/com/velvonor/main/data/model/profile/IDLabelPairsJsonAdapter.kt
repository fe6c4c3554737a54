/*
 * Reads and writes IDLabelPairs as a JSON object with keys id and label, using one String adapter
 * from Moshi for both. Unknown keys are skipped, a repeated key keeps its last value, and absent
 * keys stay null.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IDLabelPairsJsonAdapter(moshi: Moshi) : JsonAdapter<IDLabelPairs>() {

  /**
   * Index 0 is id and 1 is label, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pairId")

  override fun toString(): String = "GeneratedJsonAdapter(IDLabelPairs)"

  override fun fromJson(reader: JsonReader): IDLabelPairs {
    var pairId: String? = null
    var pairLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pairId = nullableStringAdapter.fromJson(reader)
        1 -> pairLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IDLabelPairs(
        pairId = pairId,
        pairLabel = pairLabel
    )
  }

  /**
   * Both keys are written in the order id, label; a null field goes to the String adapter and is
   * not dropped here.
   */
  override fun toJson(writer: JsonWriter, value: IDLabelPairs?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.pairId)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.pairLabel)
    writer.endObject()
  }
}

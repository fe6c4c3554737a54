/*
 * Reads and writes IDNamePairs as a JSON object with keys id and name, using one String adapter
 * from Moshi for both fields; the Parcelable side lives in IDNamePairs itself.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IDNamePairsJsonAdapter(moshi: Moshi) : JsonAdapter<IDNamePairs>() {

  /**
   * Index 0 is id and 1 is name; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "namePairId")

  override fun toString(): String = "GeneratedJsonAdapter(IDNamePairs)"

  override fun fromJson(reader: JsonReader): IDNamePairs {
    var namePairId: String? = null
    var namePairName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> namePairId = nullableStringAdapter.fromJson(reader)
        1 -> namePairName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace: {"id":"7","x":1} yields IDNamePairs("7", null), with x
    // skipped.
    reader.endObject()
    return IDNamePairs(
        namePairId = namePairId,
        namePairName = namePairName
    )
  }

  override fun toJson(writer: JsonWriter, value: IDNamePairs?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.namePairId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.namePairName)
    writer.endObject()
  }
}

/*
 * Reads and writes BatchesData as a JSON object with keys batch_id, batch, program and phase. One
 * String adapter serves both text fields, and one IDLabelPairs adapter serves both nested objects;
 * both are fetched from Moshi at construction. Reading keeps the last value seen for a repeated
 * key and skips unknown keys. Writing emits all four keys in a fixed order.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchesDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchesData>() {

  /**
   * The positions here are the indices selectName returns, so the when branches 0 to 3 must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batch_id", "batch", "program", "phase")

  private val nullableIDLabelPairsAdapter: JsonAdapter<IDLabelPairs?> =
      moshi.adapter(IDLabelPairs::class.java, emptySet(), "program")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "batchId")

  override fun toString(): String = "GeneratedJsonAdapter(BatchesData)"

  override fun fromJson(reader: JsonReader): BatchesData {
    var batchId: String? = null
    var batchLabel: String? = null
    var program: IDLabelPairs? = null
    var phase: IDLabelPairs? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> batchId = nullableStringAdapter.fromJson(reader)
        1 -> batchLabel = nullableStringAdapter.fromJson(reader)
        2 -> program = nullableIDLabelPairsAdapter.fromJson(reader)
        3 -> phase = nullableIDLabelPairsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, so an empty object yields a BatchesData
    // of four nulls.
    return BatchesData(
        batchId = batchId,
        batchLabel = batchLabel,
        program = program,
        phase = phase
    )
  }

  override fun toJson(writer: JsonWriter, value: BatchesData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batch_id")
    nullableStringAdapter.toJson(writer, value.batchId)
    writer.name("batch")
    nullableStringAdapter.toJson(writer, value.batchLabel)
    writer.name("program")
    nullableIDLabelPairsAdapter.toJson(writer, value.program)
    writer.name("phase")
    nullableIDLabelPairsAdapter.toJson(writer, value.phase)
    writer.endObject()
  }
}

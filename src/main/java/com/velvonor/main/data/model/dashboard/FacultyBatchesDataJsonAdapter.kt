/*
 * Decodes and encodes FacultyBatchesData, delegating the strings, the IDLabelPairs values and the
 * nested stats object to three adapters obtained from Moshi at construction. fromJson reads keys
 * in any order, skips unknown ones and assembles the data class once the object ends; toJson
 * writes all six keys in a fixed order. The options table, the numbered when branches and the
 * writer calls must list the same keys to stay consistent.
 */
package com.velvonor.main.data.model.dashboard

import com.velvonor.main.data.model.profile.IDLabelPairs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacultyBatchesDataJsonAdapter(moshi: Moshi) : JsonAdapter<FacultyBatchesData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("batch", "batch_id", "nps", "phase", "program", "stats")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "batch")
    /**
     * Shared by phase and program, which have the same type.
     */
    private val nullableIDLabelPairsAdapter: JsonAdapter<IDLabelPairs?> = moshi.adapter(IDLabelPairs::class.java, emptySet(), "phase")
    /**
     * The whole stats object, braces included, is consumed by this delegate before the loop here
     * continues.
     */
    private val nullableFacultyBatchStatsAdapter: JsonAdapter<FacultyBatchStats?> = moshi.adapter(FacultyBatchStats::class.java, emptySet(), "stats")

    override fun fromJson(reader: JsonReader): FacultyBatchesData {
        var batch: String? = null
        var batchId: String? = null
        var nps: String? = null
        var phase: IDLabelPairs? = null
        var program: IDLabelPairs? = null
        var stats: FacultyBatchStats? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is skipped together with its value, so unexpected members
                    // never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> batch = nullableStringAdapter.fromJson(reader)
                1 -> batchId = nullableStringAdapter.fromJson(reader)
                2 -> nps = nullableStringAdapter.fromJson(reader)
                // phase and program use one delegate; only the target field differs.
                3 -> phase = nullableIDLabelPairsAdapter.fromJson(reader)
                4 -> program = nullableIDLabelPairsAdapter.fromJson(reader)
                5 -> stats = nullableFacultyBatchStatsAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A missing key leaves its field null, so an empty object yields all six fields null.
        return FacultyBatchesData(
            batch = batch,
            batchId = batchId,
            nps = nps,
            phase = phase,
            program = program,
            stats = stats
        )
    }

    override fun toJson(writer: JsonWriter, value: FacultyBatchesData?) {
        // A null value throws; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order regardless of input order, with phase and program
        // going through the same delegate.
        writer.beginObject()
        writer.name("batch")
        nullableStringAdapter.toJson(writer, value.batch)
        writer.name("batch_id")
        nullableStringAdapter.toJson(writer, value.batchId)
        writer.name("nps")
        nullableStringAdapter.toJson(writer, value.nps)
        writer.name("phase")
        nullableIDLabelPairsAdapter.toJson(writer, value.phase)
        writer.name("program")
        nullableIDLabelPairsAdapter.toJson(writer, value.program)
        writer.name("stats")
        nullableFacultyBatchStatsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FacultyBatchesData)"
}

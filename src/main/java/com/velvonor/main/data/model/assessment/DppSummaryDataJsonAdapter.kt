/*
 * Converts DppSummaryData to and from a JSON object whose three keys each hold an optional nested
 * DppSummaryInnerData object. One nested adapter serves all three fields. fromJson fills local
 * variables as keys arrive in any order and ignores unknown keys. toJson writes attempted, correct
 * and avg_time in that order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppSummaryDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppSummaryData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "attempted", "correct", "avg_time")


    /**
     * Shared by all three properties because they have the same type. The attempted label appears
     * only in Moshi's diagnostics.
     */
    private val nullableDppSummaryInnerDataAdapter: JsonAdapter<DppSummaryInnerData?> = moshi
        .adapter(DppSummaryInnerData::class.java, emptySet(), "attempted")

    /**
     * A capacity of 36 matches the result exactly: 21 characters for GeneratedJsonAdapter(, 14 for
     * DppSummaryData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DppSummaryData").append(')') }

    override fun fromJson(reader: JsonReader): DppSummaryData {
        var attempted: DppSummaryInnerData? = null
        var correct: DppSummaryInnerData? = null
        var avgTime: DppSummaryInnerData? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. A missing
            // key leaves its field null.
            when (reader.selectName(options)) {
                0 -> attempted = nullableDppSummaryInnerDataAdapter.fromJson(reader)
                1 -> correct = nullableDppSummaryInnerDataAdapter.fromJson(reader)
                2 -> avgTime = nullableDppSummaryInnerDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return DppSummaryData(
                attempted = attempted,
                correct = correct,
                avgTime = avgTime)
    }

    override fun toJson(writer: JsonWriter, value: DppSummaryData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attempted")
        nullableDppSummaryInnerDataAdapter.toJson(writer, value.attempted)
        writer.name("correct")
        nullableDppSummaryInnerDataAdapter.toJson(writer, value.correct)
        writer.name("avg_time")
        nullableDppSummaryInnerDataAdapter.toJson(writer, value.avgTime)
        writer.endObject()
    }
}

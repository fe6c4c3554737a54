/*
 * Converts DppSummary to and from a JSON object with four optional string keys: attempted,
 * avg_time, correct and score. It uses one shared nullable string adapter for all of them.
 * fromJson accepts the keys in any order, skips unknown ones and leaves absent ones null. toJson
 * writes the keys in the fixed order above.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<DppSummary>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "attempted", "avg_time", "correct", "score")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attempted")

    /**
     * A capacity of 32 equals the built length: 21 for GeneratedJsonAdapter(, 10 for DppSummary
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DppSummary").append(')') }

    override fun fromJson(reader: JsonReader): DppSummary {
        var attempted: String? = null
        var avgTime: String? = null
        var correct: String? = null
        var score: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attempted = nullableStringAdapter.fromJson(reader)
                1 -> avgTime = nullableStringAdapter.fromJson(reader)
                2 -> correct = nullableStringAdapter.fromJson(reader)
                3 -> score = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields a DppSummary with all four values
        // null.
        return DppSummary(
                attempted = attempted,
                avgTime = avgTime,
                correct = correct,
                score = score)
    }

    override fun toJson(writer: JsonWriter, value: DppSummary?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attempted")
        nullableStringAdapter.toJson(writer, value.attempted)
        writer.name("avg_time")
        nullableStringAdapter.toJson(writer, value.avgTime)
        writer.name("correct")
        nullableStringAdapter.toJson(writer, value.correct)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}

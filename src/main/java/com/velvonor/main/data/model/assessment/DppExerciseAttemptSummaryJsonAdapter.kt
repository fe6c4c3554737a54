/*
 * Maps DppExerciseAttemptSummary to and from a JSON object with five optional keys. The four
 * string fields share one nullable string adapter. The summary value goes whole to the adapter
 * Moshi supplies for DppSummaryData, so that adapter reads and writes the nested object. fromJson
 * fills locals in whatever order the keys arrive and builds the object at the end. toJson writes
 * the five keys in table order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppExerciseAttemptSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<DppExerciseAttemptSummary>() {

    /**
     * The positions 0 to 4 in this list are the branch numbers used in fromJson, so reordering
     * these names requires changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attempted",
        "avg_time",
        "correct",
        "score",
        "summary"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "Attempted"
    )

    private val nullableDppSummaryDataAdapter: JsonAdapter<DppSummaryData?> = moshi.adapter(
        DppSummaryData::class.java, emptySet(), "summary"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DppExerciseAttemptSummary)"

    override fun fromJson(reader: JsonReader): DppExerciseAttemptSummary {
        // The local attempted, in lower case, feeds the Attempted property. Any key that is
        // missing from the input, or set to JSON null, leaves its local null.
        var attempted: String? = null
        var avgTime: String? = null
        var correct: String? = null
        var score: String? = null
        var summary: DppSummaryData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attempted = nullableStringAdapter.fromJson(reader)
                1 -> avgTime = nullableStringAdapter.fromJson(reader)
                2 -> correct = nullableStringAdapter.fromJson(reader)
                3 -> score = nullableStringAdapter.fromJson(reader)
                4 -> summary = nullableDppSummaryDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DppExerciseAttemptSummary(
            Attempted = attempted,
            avgTime = avgTime,
            correct = correct,
            score = score,
            summary = summary
        )
    }

    override fun toJson(writer: JsonWriter, value: DppExerciseAttemptSummary?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // The JSON key is the lower-case attempted, taken from the @Json name, while the property
        // itself is Attempted.
        writer.name("attempted")
        nullableStringAdapter.toJson(writer, value.Attempted)
        writer.name("avg_time")
        nullableStringAdapter.toJson(writer, value.avgTime)
        writer.name("correct")
        nullableStringAdapter.toJson(writer, value.correct)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value.score)
        writer.name("summary")
        nullableDppSummaryDataAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}

/*
 * Converts DppSummaryInnerData to and from a flat JSON object of five optional string values:
 * result, easy, medium, hard and very_hard. A single nullable string adapter handles every field.
 * fromJson gathers values into local variables in whatever order the keys appear and constructs
 * the object after the closing brace. toJson emits the keys in the order listed.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppSummaryInnerDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppSummaryInnerData>() {

    /**
     * The position of each name is the index that selectName returns, which matches branches 0 to
     * 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "result", "easy", "medium", "hard", "very_hard")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "result")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DppSummaryInnerData").append(')') }

    override fun fromJson(reader: JsonReader): DppSummaryInnerData {
        var result: String? = null
        var easy: String? = null
        var medium: String? = null
        var hard: String? = null
        // The local veryHard is passed to the constructor parameter very_hard, which keeps the
        // JSON key's spelling.
        var veryHard: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullableStringAdapter.fromJson(reader)
                1 -> easy = nullableStringAdapter.fromJson(reader)
                2 -> medium = nullableStringAdapter.fromJson(reader)
                3 -> hard = nullableStringAdapter.fromJson(reader)
                4 -> veryHard = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return DppSummaryInnerData(
                result = result,
                easy = easy,
                medium = medium,
                hard = hard,
                very_hard = veryHard)
    }

    override fun toJson(writer: JsonWriter, value: DppSummaryInnerData?) {
        // Writing a null instance is refused here; wrapping the adapter with nullSafe() lets null
        // be written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value.result)
        writer.name("easy")
        nullableStringAdapter.toJson(writer, value.easy)
        writer.name("medium")
        nullableStringAdapter.toJson(writer, value.medium)
        writer.name("hard")
        nullableStringAdapter.toJson(writer, value.hard)
        writer.name("very_hard")
        nullableStringAdapter.toJson(writer, value.very_hard)
        writer.endObject()
    }
}

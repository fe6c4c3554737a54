/*
 * Converts ExplanationDataEntity to and from a JSON object with the optional string keys
 * explanation and video_file. fromJson reads them in any order through one nullable string adapter
 * and skips any other keys. toJson writes explanation first and then video_file.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExplanationDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ExplanationDataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "explanation", "video_file")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "explanation")

    /**
     * A capacity of 43 fits exactly: 21 for GeneratedJsonAdapter(, 21 for ExplanationDataEntity
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExplanationDataEntity").append(')') }

    override fun fromJson(reader: JsonReader): ExplanationDataEntity {
        var explanation: String? = null
        var videoFile: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> explanation = nullableStringAdapter.fromJson(reader)
                // video_file sits at options index 1 and fills videoFile. If the key is
                // duplicated, the last value is kept.
                1 -> videoFile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return ExplanationDataEntity(
                explanation = explanation,
                videoFile = videoFile)
    }

    override fun toJson(writer: JsonWriter, value: ExplanationDataEntity?) {
        // A null value throws here rather than being written as JSON null; callers that need to
        // write null use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, value.explanation)
        writer.name("video_file")
        nullableStringAdapter.toJson(writer, value.videoFile)
        writer.endObject()
    }
}

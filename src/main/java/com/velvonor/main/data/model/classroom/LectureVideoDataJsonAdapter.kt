/*
 * Converts a two-key JSON object, title and content_id, to LectureVideoData and back. Because
 * LectureVideoData is marked @JsonClass, Moshi finds this class by its name when it needs that
 * type, as for each element of a lecture's videos list.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LectureVideoDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<LectureVideoData>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("title", "content_id")

    /**
     * One String adapter reads and writes both fields; the "title" name passed here does not
     * restrict it.
     */
    val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Capacity 38 equals the length of "GeneratedJsonAdapter(LectureVideoData)": 21 + 16 + 1.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("LectureVideoData")
            append(')')
        }

    /**
     * Missing keys stay null, a repeated key keeps its last value, and unknown keys are dropped by
     * the -1 branch.
     */
    override fun fromJson(reader: JsonReader): LectureVideoData {
        var title: String? = null
        var contentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> contentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LectureVideoData(
            title = title,
            contentId = contentId
        )
    }

    /**
     * Both keys are always passed to the writer, title first; a null value throws.
     */
    override fun toJson(writer: JsonWriter, value: LectureVideoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }
}

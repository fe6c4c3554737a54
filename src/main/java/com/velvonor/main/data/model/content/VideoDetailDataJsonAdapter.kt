/*
 * Converts VideoDetailData to and from a JSON object using Moshi's streaming reader and writer.
 * Adapters for strings, ContentData and boxed Booleans are fetched when this adapter is built, and
 * each is reused for all fields of that type. Decoding collects values into locals and calls the
 * constructor once the object closes. Encoding writes the eight keys in declaration order.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDetailData>() {
    /**
     * Position in this list is the number selectName returns, so reordering keys would route
     * values into the wrong locals in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "unique_code", "content", "content_type", "content_subtype", "description", "faculty_releasable", "faculty_only")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    val nullableContentDataAdapter: JsonAdapter<ContentData?> = moshi.adapter(ContentData::class.java, emptySet(), "content")
    /**
     * The boxed type lets the faculty flags be null in JSON without an error.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "facultyReleasable")

    override fun toString(): String {
        // 37 matches the result exactly: 21 characters of prefix, 15 of "VideoDetailData" and one
        // for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("VideoDetailData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VideoDetailData {
        reader.beginObject()
        var title: String? = null
        var uniqueCode: String? = null
        var content: ContentData? = null
        var contentType: String? = null
        var contentSubtype: String? = null
        var description: String? = null
        var facultyReleasable: Boolean? = null
        var facultyOnly: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Duplicate keys are not detected, and each later value replaces the earlier one.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> uniqueCode = nullableStringAdapter.fromJson(reader)
                2 -> content = nullableContentDataAdapter.fromJson(reader)
                3 -> contentType = nullableStringAdapter.fromJson(reader)
                4 -> contentSubtype = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> facultyReleasable = nullableBooleanAdapter.fromJson(reader)
                7 -> facultyOnly = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys never seen stay null, so {} yields an object whose eight properties are all null.
        return VideoDetailData(title, uniqueCode, content, contentType, contentSubtype, description, facultyReleasable, facultyOnly)
    }

    override fun toJson(writer: JsonWriter, data: VideoDetailData?) {
        // A null object cannot be written directly, so callers need the nullSafe() wrapper the
        // message names.
        data ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("unique_code")
        nullableStringAdapter.toJson(writer, data.uniqueCode)
        writer.name("content")
        nullableContentDataAdapter.toJson(writer, data.content)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, data.content_type)
        writer.name("content_subtype")
        nullableStringAdapter.toJson(writer, data.contentSubtype)
        writer.name("description")
        nullableStringAdapter.toJson(writer, data.description)
        writer.name("faculty_releasable")
        nullableBooleanAdapter.toJson(writer, data.facultyReleasable)
        writer.name("faculty_only")
        nullableBooleanAdapter.toJson(writer, data.facultyOnly)
        writer.endObject()
    }
}

/*
 * Reads and writes ContentData as a JSON object with twelve snake_case keys, using Moshi's
 * streaming reader and writer directly. The constructor builds one shared adapter per value type
 * (String, Boolean, Int), and both fromJson and toJson route each property through the matching
 * one. fromJson matches names against a prebuilt options table by index, so the table order and
 * the when branches must stay aligned. toJson names every key in the same fixed order.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentData>() {
    /**
     * selectName returns the position of the matched name in this list, 0 for content_id up to 11
     * for status_color, or -1 for any other name, so reordering the list shifts the meaning of
     * every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_id", "description", "faculty_only", "faculty_releasable",
        "unique_code", "title", "content_type", "content_subtype", "level", "ref_id",
        "is_released", "status_color"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * javaObjectType yields the boxed Boolean class rather than the primitive, so this adapter
     * accepts and writes JSON null; the same holds for the Int adapter below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "facultyOnly")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "contentType")

    override fun toString(): String = "GeneratedJsonAdapter(ContentData)"

    override fun fromJson(reader: JsonReader): ContentData {
        reader.beginObject()
        // Every field starts null, so a key absent from the input leaves that property null in the
        // result, and a key that appears twice keeps its last value.
        var id: String? = null
        var description: String? = null
        var facultyOnly: Boolean? = null
        var facultyReleasable: Boolean? = null
        var uniqueCode: String? = null
        var title: String? = null
        var contentType: Int? = null
        var contentSubtype: Int? = null
        var level: Int? = null
        var refId: String? = null
        var isReleased: Boolean? = null
        var statusColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> facultyOnly = nullableBooleanAdapter.fromJson(reader)
                3 -> facultyReleasable = nullableBooleanAdapter.fromJson(reader)
                4 -> uniqueCode = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> contentType = nullableIntAdapter.fromJson(reader)
                7 -> contentSubtype = nullableIntAdapter.fromJson(reader)
                8 -> level = nullableIntAdapter.fromJson(reader)
                9 -> refId = nullableStringAdapter.fromJson(reader)
                10 -> isReleased = nullableBooleanAdapter.fromJson(reader)
                11 -> statusColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so this order must match the parameter order of ContentData's
        // constructor.
        return ContentData(
            id, description, facultyOnly, facultyReleasable, uniqueCode, title,
            contentType, contentSubtype, level, refId, isReleased, statusColor
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentData?) {
        // A null object is rejected here, so callers that may pass null need this adapter wrapped
        // with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null properties go through the nullable adapters, and whether the name and a null value
        // are actually written depends on the writer's serializeNulls setting.
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("faculty_only")
        nullableBooleanAdapter.toJson(writer, value.facultyOnly)
        writer.name("faculty_releasable")
        nullableBooleanAdapter.toJson(writer, value.facultyReleasable)
        writer.name("unique_code")
        nullableStringAdapter.toJson(writer, value.uniqueCode)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content_type")
        nullableIntAdapter.toJson(writer, value.contentType)
        writer.name("content_subtype")
        nullableIntAdapter.toJson(writer, value.contentSubtype)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("ref_id")
        nullableStringAdapter.toJson(writer, value.refId)
        writer.name("is_released")
        nullableBooleanAdapter.toJson(writer, value.isReleased)
        writer.name("status_color")
        nullableStringAdapter.toJson(writer, value.statusColor)
        writer.endObject()
    }
}

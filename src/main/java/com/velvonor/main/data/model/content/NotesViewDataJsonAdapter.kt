/*
 * Reads and writes NotesViewData as a JSON object through Moshi's streaming API. Three nested
 * adapters, for strings, NotesContentData and boxed Booleans, are obtained once at construction
 * and shared by every field of their type. fromJson gathers keys into locals in any order and
 * builds the object after the closing brace. toJson emits all eight keys in a fixed order.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotesViewDataJsonAdapter(moshi: Moshi) : JsonAdapter<NotesViewData>() {

    /**
     * Key order sets the index selectName returns, so the when branches in fromJson depend on it:
     * "title" is 0 and "faculty_only" is 7.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "unique_code", "content", "content_type", "content_subtype", "description", "faculty_releasable", "faculty_only")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    val nullableNotesContentDataAdapter: JsonAdapter<NotesContentData?> = moshi.adapter(NotesContentData::class.java, emptySet(), "content")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing
     * as a primitive boolean would.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "facultyReleasable")

    /**
     * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 of the class name
     * and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NotesViewData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotesViewData {
        reader.beginObject()
        var title: String? = null
        var uniqueCode: String? = null
        var content: NotesContentData? = null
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
                // A repeated key overwrites the earlier value, so the last occurrence wins. A key
                // never seen leaves its local null.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> uniqueCode = nullableStringAdapter.fromJson(reader)
                2 -> content = nullableNotesContentDataAdapter.fromJson(reader)
                3 -> contentType = nullableStringAdapter.fromJson(reader)
                4 -> contentSubtype = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> facultyReleasable = nullableBooleanAdapter.fromJson(reader)
                7 -> facultyOnly = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor's parameter order.
        return NotesViewData(title, uniqueCode, content, contentType, contentSubtype, description, facultyReleasable, facultyOnly)
    }

    override fun toJson(writer: JsonWriter, data: NotesViewData?) {
        // Writing a null object is refused. Null property values, by contrast, are passed on to
        // the nested adapters.
        data ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("unique_code")
        nullableStringAdapter.toJson(writer, data.uniqueCode)
        writer.name("content")
        nullableNotesContentDataAdapter.toJson(writer, data.content)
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

/*
 * Converts PendingActivitiesData to and from a JSON object with seven snake_case keys. fromJson
 * reads the keys in any order, decodes the six string fields with one shared adapter and
 * contentSubtype with a boxed Int adapter, and skips any key it does not recognise. It builds the
 * data class once the object is closed. toJson mirrors this, always writing every key in the order
 * of options.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingActivitiesDataJsonAdapter(moshi: Moshi) : JsonAdapter<PendingActivitiesData>() {
    /**
     * Index order here must match the numbered branches in fromJson; for example,
     * "content_subtype" is index 3 and lands in _3_contentSubtype.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "faculty_name", "content_type", "content_subtype", "content_id", "chapter_id", "subject_id")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * The boxed Integer type lets a JSON null or a missing "content_subtype" end as null instead
     * of raising an error.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "contentSubtype")

    override fun toString(): String = "GeneratedJsonAdapter(PendingActivitiesData)"

    /**
     * Every local starts as null, so an empty object {} yields a PendingActivitiesData whose
     * fields are all null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PendingActivitiesData {
        var _0_title: String? = null
        var _1_facultyName: String? = null
        var _2_contentType: String? = null
        var _3_contentSubtype: Int? = null
        var _4_contentId: String? = null
        var _5_chapterId: String? = null
        var _6_subjectId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _0_title = nullableStringAdapter.fromJson(reader)
                1 -> _1_facultyName = nullableStringAdapter.fromJson(reader)
                2 -> _2_contentType = nullableStringAdapter.fromJson(reader)
                3 -> _3_contentSubtype = nullableIntAdapter.fromJson(reader)
                4 -> _4_contentId = nullableStringAdapter.fromJson(reader)
                5 -> _5_chapterId = nullableStringAdapter.fromJson(reader)
                6 -> _6_subjectId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Construction waits until endObject has confirmed the object is complete, so a truncated
        // input throws before any instance exists.
        return PendingActivitiesData(
                title = _0_title,
                facultyName = _1_facultyName,
                contentType = _2_contentType,
                contentSubtype = _3_contentSubtype,
                contentId = _4_contentId,
                chapterId = _5_chapterId,
                subjectId = _6_subjectId
        )
    }

    /**
     * Requires a non-null value and otherwise throws NullPointerException. Each property is
     * written under its JSON key even when null, so a round trip keeps the full set of keys.
     */
    override fun toJson(writer: JsonWriter, value: PendingActivitiesData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("faculty_name")
        nullableStringAdapter.toJson(writer, value.facultyName)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("content_subtype")
        nullableIntAdapter.toJson(writer, value.contentSubtype)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("chapter_id")
        nullableStringAdapter.toJson(writer, value.chapterId)
        writer.name("subject_id")
        nullableStringAdapter.toJson(writer, value.subjectId)
        writer.endObject()
    }
}

/*
 * Converts LecturesDashboardData to and from a JSON object with nine snake_case keys. fromJson
 * walks the object's keys, matches each against options and decodes the value with one of three
 * nullable adapters, which are shared by type across fields. Unknown keys are skipped and missing
 * keys stay null, because no field is required. The data class is built only once, after the whole
 * object is read. toJson writes all nine keys in a fixed order, passing null values on to the same
 * adapters.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LecturesDashboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<LecturesDashboardData>() {
    /**
     * The index of each name is the branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("start_date_time", "subject", "title", "room", "faculty", "is_delivered", "url", "action_label", "mode")

    /**
     * Shared by all seven string fields; the field name given to Moshi is that of the first one
     * only.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "startDateTime")

    /**
     * The boxed java.lang.Boolean class makes Moshi return an adapter that maps JSON null to a
     * null Boolean rather than failing.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(java.lang.Boolean::class.java, emptySet(), "isDelivered")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null for "mode" decodes to null.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "mode")

    override fun toString(): String = "GeneratedJsonAdapter(LecturesDashboardData)"

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): LecturesDashboardData {
        var _0_startDateTime: String? = null
        var _1_subject: String? = null
        var _2_title: String? = null
        var _3_room: String? = null
        var _4_faculty: String? = null
        var _5_isDelivered: Boolean? = null
        var _6_url: String? = null
        var _7_actionLabel: String? = null
        var _8_mode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _0_startDateTime = nullableStringAdapter.fromJson(reader)
                1 -> _1_subject = nullableStringAdapter.fromJson(reader)
                2 -> _2_title = nullableStringAdapter.fromJson(reader)
                3 -> _3_room = nullableStringAdapter.fromJson(reader)
                4 -> _4_faculty = nullableStringAdapter.fromJson(reader)
                5 -> _5_isDelivered = nullableBooleanAdapter.fromJson(reader)
                6 -> _6_url = nullableStringAdapter.fromJson(reader)
                7 -> _7_actionLabel = nullableStringAdapter.fromJson(reader)
                8 -> _8_mode = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments tie each local variable to its property, so a change to the constructor
        // order cannot swap values.
        return LecturesDashboardData(
                startDateTime = _0_startDateTime,
                subject = _1_subject,
                title = _2_title,
                room = _3_room,
                faculty = _4_faculty,
                isDelivered = _5_isDelivered,
                url = _6_url,
                actionLabel = _7_actionLabel,
                mode = _8_mode
        )
    }

    /**
     * A null object throws NullPointerException; use nullSafe() to write one. Null properties are
     * still written under their keys through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: LecturesDashboardData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date_time")
        nullableStringAdapter.toJson(writer, value.startDateTime)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("room")
        nullableStringAdapter.toJson(writer, value.room)
        writer.name("faculty")
        nullableStringAdapter.toJson(writer, value.faculty)
        writer.name("is_delivered")
        nullableBooleanAdapter.toJson(writer, value.isDelivered)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("action_label")
        nullableStringAdapter.toJson(writer, value.actionLabel)
        writer.name("mode")
        nullableIntAdapter.toJson(writer, value.mode)
        writer.endObject()
    }
}

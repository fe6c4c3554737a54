/*
 * Reads and writes FacultyLecturesDashboard as a JSON object with sixteen fixed keys; Moshi picks
 * this adapter up for that class through its JsonClass annotation. fromJson walks the object once
 * and maps each known key, by its index in options, to a local variable through one of four child
 * adapters. It skips any other key and builds the model after endObject, so absent keys stay null.
 * toJson emits the same sixteen keys in options order. Child adapters are resolved once per Moshi
 * instance at construction, so an adapter registered on that Moshi for String, Int, Boolean or
 * FacultyChapterData is used for every matching field.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacultyLecturesDashboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacultyLecturesDashboard>() {
    /**
     * Indices here must match the when branches in fromJson one for one. "classs" is matched
     * exactly as spelled, so an input key "class" would be skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "room", "start_date_time",
            "duration_hrs", "classs", "batch", "is_tentative", "important_label", "chapter",
            "attendance", "nps", "strength", "url", "action_label", "mode")

    /**
     * One shared adapter serves all twelve String fields; the last argument names a field for
     * Moshi's error messages and does not tie the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "durationHrs")

    /**
     * The boxed Boolean lets a missing is_tentative stay null rather than default to false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTentative")

    /**
     * The nested chapter object goes whole to the FacultyChapterData adapter, so its inner keys
     * are not matched here.
     */
    private val nullableFacultyChapterDataAdapter: JsonAdapter<FacultyChapterData?> =
            moshi.adapter(FacultyChapterData::class.java, emptySet(), "chapter")

    override fun fromJson(reader: JsonReader): FacultyLecturesDashboard {
        var id: String? = null
        var title: String? = null
        var room: String? = null
        var startDateTime: String? = null
        var durationHrs: Int? = null
        var classs: String? = null
        var batch: String? = null
        var isTentative: Boolean? = null
        var importantLabel: String? = null
        var chapter: FacultyChapterData? = null
        var attendance: String? = null
        var nps: String? = null
        var strength: String? = null
        var url: String? = null
        var actionLabel: String? = null
        var mode: Int? = null
        reader.beginObject()
        // hasNext turns false at the closing brace, which endObject then consumes. A repeated key
        // overwrites its earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> room = nullableStringAdapter.fromJson(reader)
                3 -> startDateTime = nullableStringAdapter.fromJson(reader)
                4 -> durationHrs = nullableIntAdapter.fromJson(reader)
                5 -> classs = nullableStringAdapter.fromJson(reader)
                6 -> batch = nullableStringAdapter.fromJson(reader)
                7 -> isTentative = nullableBooleanAdapter.fromJson(reader)
                8 -> importantLabel = nullableStringAdapter.fromJson(reader)
                9 -> chapter = nullableFacultyChapterDataAdapter.fromJson(reader)
                10 -> attendance = nullableStringAdapter.fromJson(reader)
                11 -> nps = nullableStringAdapter.fromJson(reader)
                12 -> strength = nullableStringAdapter.fromJson(reader)
                13 -> url = nullableStringAdapter.fromJson(reader)
                14 -> actionLabel = nullableStringAdapter.fromJson(reader)
                15 -> mode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both skipName and skipValue
                    // are needed before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FacultyLecturesDashboard(
                id = id,
                title = title,
                room = room,
                startDateTime = startDateTime,
                durationHrs = durationHrs,
                classs = classs,
                batch = batch,
                isTentative = isTentative,
                importantLabel = importantLabel,
                chapter = chapter,
                attendance = attendance,
                nps = nps,
                strength = strength,
                url = url,
                actionLabel = actionLabel,
                mode = mode
        )
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "FacultyLecturesDashboard" + ')'.toString())

    override fun toJson(writer: JsonWriter, value: FacultyLecturesDashboard?) {
        // Only non-null values can be written here; going through nullSafe() turns a null into a
        // JSON null instead of this exception.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still have their name written; the writer's serializeNulls setting decides
        // whether they appear as null or are dropped.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("room")
        nullableStringAdapter.toJson(writer, value.room)
        writer.name("start_date_time")
        nullableStringAdapter.toJson(writer, value.startDateTime)
        writer.name("duration_hrs")
        nullableIntAdapter.toJson(writer, value.durationHrs)
        writer.name("classs")
        nullableStringAdapter.toJson(writer, value.classs)
        writer.name("batch")
        nullableStringAdapter.toJson(writer, value.batch)
        writer.name("is_tentative")
        nullableBooleanAdapter.toJson(writer, value.isTentative)
        writer.name("important_label")
        nullableStringAdapter.toJson(writer, value.importantLabel)
        writer.name("chapter")
        nullableFacultyChapterDataAdapter.toJson(writer, value.chapter)
        writer.name("attendance")
        nullableStringAdapter.toJson(writer, value.attendance)
        writer.name("nps")
        nullableStringAdapter.toJson(writer, value.nps)
        writer.name("strength")
        nullableStringAdapter.toJson(writer, value.strength)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("action_label")
        nullableStringAdapter.toJson(writer, value.actionLabel)
        writer.name("mode")
        nullableIntAdapter.toJson(writer, value.mode)
        writer.endObject()
    }
}

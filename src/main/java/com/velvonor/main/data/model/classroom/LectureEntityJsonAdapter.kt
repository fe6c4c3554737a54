/*
 * Converts between a JSON object with snake_case keys and a LectureEntity, in both directions. The
 * constructor asks Moshi once for four child adapters (nullable String, Int, Boolean and a list of
 * LectureVideoData), and every fromJson and toJson call reuses them. Reading matches each key
 * against the options table by position, so that table and the when branches in fromJson must stay
 * aligned. Writing emits the keys in the same order. Every property is nullable, so a key missing
 * from the input simply leaves its property null.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LectureEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LectureEntity>() {

    /**
     * Key table used by selectName: an entry's position is its branch number in fromJson. For
     * example, "chapter_id" is entry 10 and lands in chapterId. Inserting or reordering an entry
     * shifts every later index, so the when branches must change with it. Keys such as "classs"
     * must match the incoming key character for character.
     */
    val options = JsonReader.Options.of(
        "id",
        "faculty",
        "classs",
        "subject",
        "session",
        "program",
        "phase",
        "batch",
        "important_label",
        "attendance_status",
        "chapter_id",
        "chapter_title",
        "nps_score",
        "batch_attendance",
        "batch_strength",
        "title",
        "start_date_time",
        "end_date_time",
        "duration_hrs",
        "room",
        "is_tentative",
        "is_delivered",
        "sequence_no",
        "videos",
        "url",
        "action_label",
        "mode"
    )

    /**
     * This single String adapter serves every string property, not just id; the "id" name passed
     * here does not tie it to that field.
     */
    val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * javaObjectType asks for the boxed Integer type, whose Moshi adapter returns null for JSON
     * null. It reads attendance_status, chapter_id, duration_hrs, sequence_no and mode; a
     * non-integral number such as 1.5 makes it throw.
     */
    val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "attendanceStatus"
    )

    /**
     * Boxed Boolean for is_tentative and is_delivered, so a JSON null or a missing key leaves the
     * property null rather than false.
     */
    val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isTentative"
    )

    /**
     * Moshi's collection support reads the JSON array and hands each element to the
     * LectureVideoData adapter. An empty array gives an empty list, and JSON null gives null.
     */
    val nullableListOfLectureVideoDataAdapter = moshi.adapter<List<LectureVideoData>?>(
        Types.newParameterizedType(
            List::class.java,
            LectureVideoData::class.java
        ),
        emptySet(),
        "videos"
    )

    /**
     * Capacity 35 is the exact length of "GeneratedJsonAdapter(LectureEntity)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LectureEntity").append(')')
    }

    /**
     * Every property starts as null, and each recognised key overwrites its local, so a repeated
     * key keeps its last value. The entity is built only after the loop, so keys may come in any
     * order. A value of the wrong JSON type makes the child adapter throw, which aborts the whole
     * read.
     */
    override fun fromJson(reader: JsonReader): LectureEntity {
        var id: String? = null
        var faculty: String? = null
        var classs: String? = null
        var subject: String? = null
        var session: String? = null
        var program: String? = null
        var phase: String? = null
        var batch: String? = null
        var importantLabel: String? = null
        var attendanceStatus: Int? = null
        var chapterId: Int? = null
        var chapterTitle: String? = null
        var npsScore: String? = null
        var batchAttendance: String? = null
        var batchStrength: String? = null
        var title: String? = null
        var startDateTime: String? = null
        var endDateTime: String? = null
        var durationHrs: Int? = null
        var room: String? = null
        var isTentative: Boolean? = null
        var isDelivered: Boolean? = null
        var sequenceNo: Int? = null
        var videos: List<LectureVideoData>? = null
        var url: String? = null
        var actionLabel: String? = null
        var mode: Int? = null

        // Fails if the next token is not an object; the loop then runs until that object's closing
        // brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 without consuming the
            // name.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> faculty = nullableStringAdapter.fromJson(reader)
                2 -> classs = nullableStringAdapter.fromJson(reader)
                3 -> subject = nullableStringAdapter.fromJson(reader)
                4 -> session = nullableStringAdapter.fromJson(reader)
                5 -> program = nullableStringAdapter.fromJson(reader)
                6 -> phase = nullableStringAdapter.fromJson(reader)
                7 -> batch = nullableStringAdapter.fromJson(reader)
                8 -> importantLabel = nullableStringAdapter.fromJson(reader)
                9 -> attendanceStatus = nullableIntAdapter.fromJson(reader)
                10 -> chapterId = nullableIntAdapter.fromJson(reader)
                11 -> chapterTitle = nullableStringAdapter.fromJson(reader)
                12 -> npsScore = nullableStringAdapter.fromJson(reader)
                13 -> batchAttendance = nullableStringAdapter.fromJson(reader)
                14 -> batchStrength = nullableStringAdapter.fromJson(reader)
                15 -> title = nullableStringAdapter.fromJson(reader)
                16 -> startDateTime = nullableStringAdapter.fromJson(reader)
                17 -> endDateTime = nullableStringAdapter.fromJson(reader)
                18 -> durationHrs = nullableIntAdapter.fromJson(reader)
                19 -> room = nullableStringAdapter.fromJson(reader)
                20 -> isTentative = nullableBooleanAdapter.fromJson(reader)
                21 -> isDelivered = nullableBooleanAdapter.fromJson(reader)
                22 -> sequenceNo = nullableIntAdapter.fromJson(reader)
                23 -> videos = nullableListOfLectureVideoDataAdapter.fromJson(reader)
                24 -> url = nullableStringAdapter.fromJson(reader)
                25 -> actionLabel = nullableStringAdapter.fromJson(reader)
                26 -> mode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The name must be skipped before its value. skipValue also drops any nested
                    // arrays or objects, so extra fields in the input never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LectureEntity(
            id = id,
            faculty = faculty,
            classs = classs,
            subject = subject,
            session = session,
            program = program,
            phase = phase,
            batch = batch,
            importantLabel = importantLabel,
            attendanceStatus = attendanceStatus,
            chapterId = chapterId,
            chapterTitle = chapterTitle,
            npsScore = npsScore,
            batchAttendance = batchAttendance,
            batchStrength = batchStrength,
            title = title,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            durationHrs = durationHrs,
            room = room,
            isTentative = isTentative,
            isDelivered = isDelivered,
            sequenceNo = sequenceNo,
            videos = videos,
            url = url,
            actionLabel = actionLabel,
            mode = mode
        )
    }

    /**
     * Writes all 27 keys in the same order as options, through the same child adapters. A null
     * value is rejected; wrap the adapter with nullSafe() where null must be written.
     */
    override fun toJson(writer: JsonWriter, value: LectureEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // A null property goes through its child adapter as JSON null. Whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("faculty")
        nullableStringAdapter.toJson(writer, value.faculty)

        writer.name("classs")
        nullableStringAdapter.toJson(writer, value.classs)

        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)

        writer.name("session")
        nullableStringAdapter.toJson(writer, value.session)

        writer.name("program")
        nullableStringAdapter.toJson(writer, value.program)

        writer.name("phase")
        nullableStringAdapter.toJson(writer, value.phase)

        writer.name("batch")
        nullableStringAdapter.toJson(writer, value.batch)

        writer.name("important_label")
        nullableStringAdapter.toJson(writer, value.importantLabel)

        writer.name("attendance_status")
        nullableIntAdapter.toJson(writer, value.attendanceStatus)

        writer.name("chapter_id")
        nullableIntAdapter.toJson(writer, value.chapterId)

        writer.name("chapter_title")
        nullableStringAdapter.toJson(writer, value.chapterTitle)

        writer.name("nps_score")
        nullableStringAdapter.toJson(writer, value.npsScore)

        writer.name("batch_attendance")
        nullableStringAdapter.toJson(writer, value.batchAttendance)

        writer.name("batch_strength")
        nullableStringAdapter.toJson(writer, value.batchStrength)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("start_date_time")
        nullableStringAdapter.toJson(writer, value.startDateTime)

        writer.name("end_date_time")
        nullableStringAdapter.toJson(writer, value.endDateTime)

        writer.name("duration_hrs")
        nullableIntAdapter.toJson(writer, value.durationHrs)

        writer.name("room")
        nullableStringAdapter.toJson(writer, value.room)

        writer.name("is_tentative")
        nullableBooleanAdapter.toJson(writer, value.isTentative)

        writer.name("is_delivered")
        nullableBooleanAdapter.toJson(writer, value.isDelivered)

        writer.name("sequence_no")
        nullableIntAdapter.toJson(writer, value.sequenceNo)

        writer.name("videos")
        // Written as a JSON array, each element through the LectureVideoData adapter.
        nullableListOfLectureVideoDataAdapter.toJson(writer, value.videos)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("action_label")
        nullableStringAdapter.toJson(writer, value.actionLabel)

        writer.name("mode")
        nullableIntAdapter.toJson(writer, value.mode)

        writer.endObject()
    }
}

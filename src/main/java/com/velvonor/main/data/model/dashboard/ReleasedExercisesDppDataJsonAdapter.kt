/*
 * Converts between a JSON object and ReleasedExercisesDppData, whose ten fields are all nullable
 * strings. Reading walks the object once, matches each name against the options table by position
 * and decodes every value through one shared string adapter. Writing emits the same ten names in a
 * fixed order. The order of the options and the indexes in the when branches must stay in step,
 * because selectName returns a position, not a name.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReleasedExercisesDppDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReleasedExercisesDppData>() {
    /**
     * Matching is exact, so "durationMins" is the only camel-case key here, and an input key such
     * as "duration_mins" would be skipped as unknown.
     */
    val options: JsonReader.Options = JsonReader.Options.of("content_id", "due_date", "release_date",
        "lecture", "lecture_id", "duration_hrs", "time_left", "total_questions", "durationMins",
        "title")

    /**
     * One string adapter serves all ten fields; "content_id" is only the first field's name.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "content_id")

    /**
     * A key missing from the input leaves its local null, and a repeated key overwrites the
     * earlier value. A JSON number such as 2 under duration_hrs is read as the string "2".
     */
    override fun fromJson(reader: JsonReader): ReleasedExercisesDppData {
        var contentId: String? = null
        var dueDate: String? = null
        var releaseDate: String? = null
        var lecture: String? = null
        var lectureId:String? = null
        var durationHrs: String? = null
        var timeLeft: String? = null
        var totalQuestions: String? = null
        var durationMins: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentId = nullableStringAdapter.fromJson(reader)
                1 -> dueDate = nullableStringAdapter.fromJson(reader)
                2 -> releaseDate = nullableStringAdapter.fromJson(reader)
                3 -> lecture = nullableStringAdapter.fromJson(reader)
                4 -> lectureId = nullableStringAdapter.fromJson(reader)
                5 -> durationHrs = nullableStringAdapter.fromJson(reader)
                6 -> timeLeft = nullableStringAdapter.fromJson(reader)
                7 -> totalQuestions = nullableStringAdapter.fromJson(reader)
                8 -> durationMins = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, so a nested object or array under an unknown
                    // name is passed over too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so the order of the class's
        // parameters doesn't matter here.
        return ReleasedExercisesDppData(
            content_id = contentId,
            due_date = dueDate,
            release_date = releaseDate,
            lecture = lecture,
            lectureId = lectureId,
            duration_hrs = durationHrs,
            timeLeft = timeLeft,
            total_questions = totalQuestions,
            durationMins = durationMins,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: ReleasedExercisesDppData?) {
        if (value == null) {
            // Only a null top-level value is rejected. Null fields go to the nullable string
            // adapter, and whether those entries appear in the output follows the writer's
            // serializeNulls setting.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.content_id)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value.due_date)
        writer.name("release_date")
        nullableStringAdapter.toJson(writer, value.release_date)
        writer.name("lecture")
        nullableStringAdapter.toJson(writer, value.lecture)
        writer.name("lecture_id")
        nullableStringAdapter.toJson(writer, value.lectureId)
        writer.name("duration_hrs")
        nullableStringAdapter.toJson(writer, value.duration_hrs)
        writer.name("time_left")
        nullableStringAdapter.toJson(writer, value.timeLeft)
        writer.name("total_questions")
        nullableStringAdapter.toJson(writer, value.total_questions)
        writer.name("durationMins")
        nullableStringAdapter.toJson(writer, value.durationMins)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReleasedExercisesDppData)"
}

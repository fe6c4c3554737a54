package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TodoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoData>() {
    /**
     * Key order fixes the indices matched in fromJson's when, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pending_action_dates",
            "lectures", "date", "future_lecture_date", "past_lecture_date")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "pendingActionDates")

    private val nullableListOfLectureTodoDataAdapter: JsonAdapter<List<LectureTodoData>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            LectureTodoData::class.java), emptySet(), "lectures")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TodoData").append(')')
    }

    /**
     * Unknown keys are skipped whole, including nested values; missing keys stay null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TodoData {
        var pendingActionDates: List<String>? = null
        var lectures: List<LectureTodoData>? = null
        var date: String? = null
        var futureLectureDate: String? = null
        var pastLectureDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pendingActionDates = nullableListOfStringAdapter.fromJson(reader)
                1 -> lectures = nullableListOfLectureTodoDataAdapter.fromJson(reader)
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> futureLectureDate = nullableStringAdapter.fromJson(reader)
                4 -> pastLectureDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TodoData(
                pendingActionDates = pendingActionDates,
                lectures = lectures,
                date = date,
                future_lecture_date = futureLectureDate,
                past_lecture_date = pastLectureDate
        )
    }

    /**
     * All five names are written in a fixed order even when a value is null, and whether those
     * null pairs appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TodoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pending_action_dates")
        nullableListOfStringAdapter.toJson(writer, value.pendingActionDates)
        writer.name("lectures")
        nullableListOfLectureTodoDataAdapter.toJson(writer, value.lectures)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("future_lecture_date")
        nullableStringAdapter.toJson(writer, value.future_lecture_date)
        writer.name("past_lecture_date")
        nullableStringAdapter.toJson(writer, value.past_lecture_date)
        writer.endObject()
    }
}

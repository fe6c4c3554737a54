package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TodoDashboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<TodoDashboardData>() {
    val options: JsonReader.Options = JsonReader.Options.of("lecture", "exercise", "dpp")

    val nullableLecturesDashboardDataAdapter: JsonAdapter<LecturesDashboardData?> =
        moshi.adapter(LecturesDashboardData::class.java, emptySet(), "lecture")

    /**
     * This adapter is fetched once and reused for both "exercise" and "dpp"; the "exercise" label
     * doesn't limit it to that field.
     */
    val nullableTodoDppExerciseDataAdapter: JsonAdapter<TodoDppExerciseData?> =
        moshi.adapter(TodoDppExerciseData::class.java, emptySet(), "exercise")

    override fun fromJson(reader: JsonReader): TodoDashboardData {
        var lecture: LecturesDashboardData? = null
        var exercise: TodoDppExerciseData? = null
        var dpp: TodoDppExerciseData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lecture = nullableLecturesDashboardDataAdapter.fromJson(reader)
                1 -> exercise = nullableTodoDppExerciseDataAdapter.fromJson(reader)
                2 -> dpp = nullableTodoDppExerciseDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name pending, so skipName must come before
                    // skipValue, and keys absent from the object leave their fields null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TodoDashboardData(lecture, exercise, dpp)
    }

    override fun toJson(writer: JsonWriter, value: TodoDashboardData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lecture")
        nullableLecturesDashboardDataAdapter.toJson(writer, value.lecture)
        writer.name("exercise")
        nullableTodoDppExerciseDataAdapter.toJson(writer, value.exercise)
        writer.name("dpp")
        nullableTodoDppExerciseDataAdapter.toJson(writer, value.dpp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TodoDashboardData)"
}

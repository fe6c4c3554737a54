package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TodoDppExerciseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TodoDppExerciseData>() {
    /**
     * Indexes 0 to 4 here are the branch numbers in fromJson, and reordering one without the other
     * puts values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "content_id", "time_left", "total_questions", "durationMins")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): TodoDppExerciseData {
        var title: String? = null
        var contentId: String? = null
        var timeLeft: String? = null
        var totalQuestions: String? = null
        var durationMins: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> contentId = nullableStringAdapter.fromJson(reader)
                2 -> timeLeft = nullableStringAdapter.fromJson(reader)
                3 -> totalQuestions = nullableStringAdapter.fromJson(reader)
                4 -> durationMins = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value whole also passes over any nested object under an unknown
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional: title, content_id, time_left, total_questions,
        // durationMins. Keys absent from the input arrive as null.
        return TodoDppExerciseData(title, contentId, timeLeft, totalQuestions, durationMins)
    }

    override fun toJson(writer: JsonWriter, value: TodoDppExerciseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.content_id)
        writer.name("time_left")
        nullableStringAdapter.toJson(writer, value.timeLeft)
        writer.name("total_questions")
        nullableStringAdapter.toJson(writer, value.total_questions)
        writer.name("durationMins")
        nullableStringAdapter.toJson(writer, value.durationMins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TodoDppExerciseData)"
}

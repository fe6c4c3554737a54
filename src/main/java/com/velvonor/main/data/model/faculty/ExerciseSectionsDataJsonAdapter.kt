/*
 * Converts ExerciseSectionsData to and from JSON with Moshi, reading the keys id, title and
 * questions in any order and skipping any other key. One string adapter serves both id and title,
 * and the question list goes to the adapter Moshi supplies for a list of ExerciseQuestionsData.
 * Every field is nullable, so a missing key or a JSON null leaves that field null.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class ExerciseSectionsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExerciseSectionsData>() {
    /**
     * Indexes 0, 1 and 2 from selectName follow this key order and pick the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "questions"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "id"
        )

    private val nullableListOfExerciseQuestionsDataAdapter =
        moshi.adapter<List<ExerciseQuestionsData>?>(
            Types.newParameterizedType(List::class.java, ExerciseQuestionsData::class.java),
            emptySet(),
            "questions",
        )

    override fun fromJson(reader: JsonReader): ExerciseSectionsData {
        var id: String? = null
        var title: String? = null
        // Holds the questions value; if a key repeats, the last occurrence wins, as with every
        // field here.
        var subjects: List<ExerciseQuestionsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        nullableStringAdapter.fromJson(reader)
                1 ->
                    title =
                        nullableStringAdapter.fromJson(reader)
                2 ->
                    subjects =
                        nullableListOfExerciseQuestionsDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested objects
                    // included, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExerciseSectionsData(
            id = id,
            questions = subjects,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: ExerciseSectionsData?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("questions")
        nullableListOfExerciseQuestionsDataAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ExerciseSectionsData")
        append(')')
    }
}

/*
 * Maps a section JSON object with keys id, title, instructions and questions onto SectionsData and
 * back. Each element of the questions array is decoded by whatever adapter Moshi supplies for
 * QuestionsDataEntity, so this adapter handles only the section's own fields. All four properties
 * are nullable, so a missing key or a JSON null leaves the property null.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SectionsData>() {

    /**
     * Index order must match the fromJson branches; the trailing comma after "questions" adds no
     * fifth name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "instructions",
            "questions",
        )

    /**
     * Shared by id, title and instructions despite its "id" label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    private val nullableListOfQuestionsDataEntityAdapter: JsonAdapter<List<QuestionsDataEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, QuestionsDataEntity::class.java),
        emptySet(),
        "questions"
    )

    /**
     * Capacity 34 = 21 prefix characters + 12 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("SectionsData").append(')')
        }

    override fun fromJson(reader: JsonReader): SectionsData {
        reader.beginObject()
        var sectionId: String? = null
        var title: String? = null
        var instruction: String? = null
        var questions: List<QuestionsDataEntity>? = null

        while (reader.hasNext()) {
            // An unmatched name yields -1 and is still pending, so it and its value are skipped
            // before the loop moves on.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sectionId = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> instruction = this.nullableStringAdapter.fromJson(reader)
                3 -> questions = this.nullableListOfQuestionsDataEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Built only after the closing brace is consumed; a repeated key keeps its last value.
        return SectionsData(
            id = sectionId,
            title = title,
            instructions = instruction,
            questions = questions
        )
    }

    override fun toJson(writer: JsonWriter, sectionInfo: SectionsData?) {
        // Rejects a null section instead of emitting JSON null.
        if (sectionInfo == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, sectionInfo.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, sectionInfo.title)
        writer.name("instructions")
        this.nullableStringAdapter.toJson(writer, sectionInfo.instructions)
        writer.name("questions")
        this.nullableListOfQuestionsDataEntityAdapter.toJson(writer, sectionInfo.questions)
        writer.endObject()
    }
}

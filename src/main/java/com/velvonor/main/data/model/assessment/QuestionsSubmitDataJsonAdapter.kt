/*
 * Reads and writes the answer record for one submitted question, mapping four snake_case keys onto
 * QuestionsSubmitData. Unlike the nullable adapters beside it, each delegate here rejects a JSON
 * null. An absent key keeps the default already set on a fresh QuestionsSubmitData. fromJson
 * gathers values into nullable locals first and copies them onto a new instance only once the
 * object has been fully read.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionsSubmitDataJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionsSubmitData>() {

    /**
     * Names are alphabetical, and each index must match a fromJson branch: "time_taken" is index
     * 3, so its value goes through longAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_visited",
            "question_id",
            "selected_option_id",
            "time_taken"
        )

    /**
     * Primitive int type, so a JSON null cannot become an Int through this adapter.
     */
    private val intAdapter: JsonAdapter<Int>  =
        moshi.adapter(
            Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "isVisited"
        )


    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, kotlin.collections.emptySet(), "questionId"
        )

    /**
     * MutableList::class.java and List::class.java name the same java.util.List, so this reads any
     * JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), kotlin.collections.emptySet(), "selectedOptionId"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "timeTaken"
        )

    /**
     * Capacity 41 = 21 prefix characters + 19 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("QuestionsSubmitData").append(')')
        }

    override fun fromJson(reader: JsonReader): QuestionsSubmitData {
        reader.beginObject()
        var isVisited: Int? = null
        var questionId: String? = null
        var selectedOptionId: List<String>? = null
        var timeTaken: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a null value raises a JsonDataException naming both the
                // property and its JSON key, instead of silently keeping the default.
                0 -> isVisited =
                    this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVisited", "is_visited", reader)
                1 -> questionId =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionId", "question_id", reader)
                2 -> selectedOptionId =
                    this.listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectedOptionId", "selected_option_id", reader)
                3 -> timeTaken =
                    this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeTaken", "time_taken", reader)
                else -> Unit
            }
        }

        reader.endObject()

        // Null locals mean the key was absent, so the instance's own defaults stay:
        // {"question_id":"q1"} gives isVisited 0, timeTaken 0 and an empty option list.
        // question_id must be present, because without it the fallback reads the uninitialized
        // lateinit questionId, which throws.
        return QuestionsSubmitData().apply {
            this.isVisited = isVisited ?: this.isVisited
            this.questionId = questionId ?: this.questionId
            this.selectedOptionId = selectedOptionId ?: this.selectedOptionId
            this.timeTaken = timeTaken ?: this.timeTaken
        }
    }

    override fun toJson(writer: JsonWriter, submitData: QuestionsSubmitData?) {
        // Null is refused rather than written as JSON null.
        if (submitData == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_visited")
        this.intAdapter.toJson(writer, submitData.isVisited)
        writer.name("question_id")
        // Reading an uninitialized questionId throws here, so only instances with a question ID
        // set can be written.
        this.stringAdapter.toJson(writer, submitData.questionId)
        writer.name("selected_option_id")
        this.listOfStringAdapter.toJson(writer, submitData.selectedOptionId)
        writer.name("time_taken")
        this.longAdapter.toJson(writer, submitData.timeTaken)
        writer.endObject()
    }
}

/*
 * Reads and writes ExerciseQuestionsResponseEntity with Moshi, mapping the JSON keys data, errors
 * and status onto its fields through one delegate adapter per field type. fromJson builds the
 * entity from data alone. It then overwrites errors and status only when the JSON supplied them,
 * so absent keys keep the entity's own defaults. toJson writes all three keys in a fixed order.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ExerciseQuestionsResponseEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExerciseQuestionsResponseEntity>() {
    /**
     * Key order fixes the indexes selectName returns: data is 0, errors 1, status 2, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "errors",
        "status"
    )

    private val nullableExerciseMainDataAdapter: JsonAdapter<ExerciseMainData?> =
        moshi.adapter(
            ExerciseMainData::class.java, emptySet(),
            "exerciseMainData"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "errors"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")


    override fun fromJson(reader: JsonReader): ExerciseQuestionsResponseEntity {
        var exerciseMainData: ExerciseMainData? = null
        // Tells an explicit "errors": null apart from a missing key: the first sets errors to
        // null, the second leaves the entity's default in place.
        var errorsSet = false
        var errors: List<String>? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exerciseMainData =
                    nullableExerciseMainDataAdapter.fromJson(reader)
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                2 -> {
                    // A JSON null for status throws a JsonDataException naming the status field
                    // and the reader path instead of storing null.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return ExerciseQuestionsResponseEntity(
            exerciseMainData = exerciseMainData
        ).apply {
            this.errors = if (errorsSet) errors else this.errors
            // status is still null here only if the key was missing, and then the default set by
            // the entity is kept.
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value: ExerciseQuestionsResponseEntity?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        nullableExerciseMainDataAdapter.toJson(writer, value.exerciseMainData)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("ExerciseQuestionsResponseEntity")
        append(')')
    }
}

/*
 * Converts AnalyticsReviewEntity to and from a JSON object, mapping five snake_case keys to its
 * properties. fromJson matches each key against the options table and passes the value to a
 * per-type adapter fetched from moshi when this adapter is constructed. toJson writes the same
 * keys back in the same fixed order. The options table and the when branches must stay in the same
 * order, because keys are matched by position.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class AnalyticsReviewEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsReviewEntity>() {

    /**
     * The index order here is what fromJson relies on: "score" is index 2, so moving it would send
     * its value to another property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time_taken",
            "difficulty_level", "score", "action_id", "is_correct")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "timeTaken")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCorrect")

    /**
     * The capacity 43 is exactly the length of "GeneratedJsonAdapter(AnalyticsReviewEntity)",
     * which is 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AnalyticsReviewEntity").append(')') }

    override fun fromJson(reader: JsonReader): AnalyticsReviewEntity {
        // An absent key keeps its null default, and a key repeated in the input ends up with its
        // last value.
        var timeTaken: String? = null
        var difficultyLevel: String? = null
        var score: Int? = null
        var actionId: Int? = null
        var isCorrect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeTaken = nullableStringAdapter.fromJson(reader)
                1 -> difficultyLevel = nullableStringAdapter.fromJson(reader)
                2 -> score = nullableIntAdapter.fromJson(reader)
                3 -> actionId = nullableIntAdapter.fromJson(reader)
                4 -> isCorrect = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending; skipValue consumes it whole,
                    // including a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalyticsReviewEntity(
            timeTaken = timeTaken,
            difficultyLevel = difficultyLevel,
            score = score,
            actionId = actionId,
            isCorrect = isCorrect
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsReviewEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written; when serializeNulls is off, Moshi's writer drops a key
        // whose value is null.
        writer.beginObject()
        writer.name("time_taken")
        nullableStringAdapter.toJson(writer, value.timeTaken)
        writer.name("difficulty_level")
        nullableStringAdapter.toJson(writer, value.difficultyLevel)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("action_id")
        nullableIntAdapter.toJson(writer, value.actionId)
        writer.name("is_correct")
        nullableBooleanAdapter.toJson(writer, value.isCorrect)
        writer.endObject()
    }
}

/*
 * Converts question objects to and from JSON objects whose snake_case keys map onto the properties
 * of QuestionsDataEntity. The Moshi instance passed in supplies one delegate adapter per value
 * type. These delegates are built once at construction and reused for every key of that type.
 * Reading matches each key against a fixed table of names and hands the value to the matching
 * delegate, keeping results in locals until the whole object is consumed; only then is the entity
 * built. Writing emits the same thirteen keys in the same order through the same delegates.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for serialization and
 * deserialization of [QuestionsDataEntity] instances.
 *
 * This adapter uses field names such as "id", "duration_seconds",
 * "options", "hint_message", etc., to handle JSON keys.
 */
class QuestionsDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionsDataEntity>() {

    /**
     * Position in this list is the index selectName returns, so the order must stay in step with
     * the branches of fromJson: "duration_seconds" sits at index 5 and so fills durationSecond.
     * Adding or reordering a name without changing the branches would route values to the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "negative_marking",
            "uid",
            "question_type",
            "question_type_id",
            "duration_seconds",
            "marks",
            "difficulty",
            "statement",
            "options",
            "analytics",
            "solution",
            "hint_message"
        )

    /**
     * Shared by every string key (id, uid, question_type, difficulty, statement, hint_message)
     * despite its "id" label; a JSON null reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Boxed Float type so the delegate can yield null; used for both negative_marking and marks.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "negativeMarkingPerQues"
    )

    /**
     * Boxed Int type; serves both question_type_id and duration_seconds.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "questionTypeId"
    )

    /**
     * Reads a JSON array into a List whose elements are decoded by whatever adapter Moshi holds
     * for OptionsDataEntity.
     */
    private val nullableListOfOptionsDataEntityAdapter: JsonAdapter<List<OptionsDataEntity>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, OptionsDataEntity::class.java
        ), emptySet(), "options"
    )

    private val nullableAnalyticsReviewEntityAdapter: JsonAdapter<AnalyticsReviewEntity?> = moshi.adapter(
       AnalyticsReviewEntity::class.java, emptySet(), "analytics"
    )

    private val nullableExplanationDataEntityAdapter: JsonAdapter<ExplanationDataEntity?> = moshi.adapter(
        ExplanationDataEntity::class.java, emptySet(), "solution"
    )

    /**
     * Capacity 41 is the exact length of the built text: 21 characters of prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("QuestionsDataEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): QuestionsDataEntity {
        // Fails unless the next token opens an object; the endObject call below consumes its
        // closing brace.
        reader.beginObject()

        // Each local starts as null, so a key that never appears leaves its property null, and if
        // a key repeats, the later value overwrites the earlier one.
        var id: String? = null
        var negativeMarkingPerQues: Float? = null
        var uid: String? = null
        var questionType: String? = null
        var questionTypeId: Int? = null
        var durationSecond: Int? = null
        var marks: Float? = null
        var difficulty: String? = null
        var statement: String? = null
        var options: List<OptionsDataEntity>? = null
        var analytics: AnalyticsReviewEntity? = null
        var solution: ExplanationDataEntity? = null
        var hintMessage: String? = null

        while (reader.hasNext()) {
            // selectName consumes the name and returns its index when it matches the table;
            // otherwise it returns -1 and leaves the name unread.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both calls are needed because the unknown name is still pending, and its
                    // value of any shape, nested objects included, must be passed over before the
                    // next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> negativeMarkingPerQues = this.nullableFloatAdapter.fromJson(reader)
                2 -> uid = this.nullableStringAdapter.fromJson(reader)
                3 -> questionType = this.nullableStringAdapter.fromJson(reader)
                4 -> questionTypeId = this.nullableIntAdapter.fromJson(reader)
                5 -> durationSecond = this.nullableIntAdapter.fromJson(reader)
                6 -> marks = this.nullableFloatAdapter.fromJson(reader)
                7 -> difficulty = this.nullableStringAdapter.fromJson(reader)
                8 -> statement = this.nullableStringAdapter.fromJson(reader)
                9 -> options = this.nullableListOfOptionsDataEntityAdapter.fromJson(reader)
                10 -> analytics = this.nullableAnalyticsReviewEntityAdapter.fromJson(reader)
                11 -> solution = this.nullableExplanationDataEntityAdapter.fromJson(reader)
                12 -> hintMessage  = this.nullableStringAdapter.fromJson(reader)
            }
        }

        // Reached only after hasNext reports no more keys, so a malformed object fails here before
        // any entity is returned.
        reader.endObject()

        // The JSON key negative_marking lands in negativeMarkingPerQues and duration_seconds in
        // durationSeconds; nulls pass to the constructor unchanged.
        return QuestionsDataEntity(
            id = id,
            negativeMarkingPerQues = negativeMarkingPerQues,
            uid = uid,
            questionType = questionType,
            questionTypeId = questionTypeId,
            durationSeconds = durationSecond,
            marks = marks,
            difficulty = difficulty,
            statement = statement,
            options = options,
            analytics = analytics,
            solution = solution,
            hint_message = hintMessage
        )
    }

    override fun toJson(writer: JsonWriter, question: QuestionsDataEntity?) {
        // A null root value is rejected outright instead of being written as JSON null.
        if (question == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written whether or not its property is null; whether a null property
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, question.id)
        writer.name("negative_marking")
        this.nullableFloatAdapter.toJson(writer, question.negativeMarkingPerQues)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, question.uid)
        writer.name("question_type")
        this.nullableStringAdapter.toJson(writer, question.questionType)
        writer.name("question_type_id")
        this.nullableIntAdapter.toJson(writer, question.questionTypeId)
        writer.name("duration_seconds")
        this.nullableIntAdapter.toJson(writer, question.durationSeconds)
        writer.name("marks")
        this.nullableFloatAdapter.toJson(writer, question.marks)
        writer.name("difficulty")
        this.nullableStringAdapter.toJson(writer, question.difficulty)
        writer.name("statement")
        this.nullableStringAdapter.toJson(writer, question.statement)
        writer.name("options")
        this.nullableListOfOptionsDataEntityAdapter.toJson(writer, question.options)
        writer.name("analytics")
        this.nullableAnalyticsReviewEntityAdapter.toJson(writer, question.analytics)
        writer.name("solution")
        this.nullableExplanationDataEntityAdapter.toJson(writer, question.solution)
        writer.name("hint_message")
        this.nullableStringAdapter.toJson(writer, question.hint_message)
        writer.endObject()
    }
}

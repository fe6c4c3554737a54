/*
 * Converts AssessmentContentData to and from JSON, passing nested lists and objects to adapters
 * that moshi builds for LanguageData, SectionsData, CriteriaDataEntity and
 * QuestionReviewSummaryEntity. The seven adapter fields are resolved once, when this adapter is
 * constructed, and are reused on every call. fromJson checks the object's keys against the
 * eleven-entry options table and keeps each value in a local, then builds the result once the
 * object closes. toJson writes the eleven keys back in that same order. Four String properties
 * share a single adapter.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION")
class AssessmentContentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssessmentContentData>() {

    /**
     * Positions 0 to 10 must match the when branches in fromJson; for example, "criteria" is 8,
     * and inserting a name before it would send criteria JSON to the wrong property.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "title", "unique_no", "languages",
            "is_graded", "duration_mins", "instructions", "sections", "criteria",
            "attempt_id", "questions_summary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the List<LanguageData> type at runtime, because
     * List::class.java carries no element type; moshi then supplies a list adapter that reads each
     * element with LanguageData's adapter.
     */
    private val nullableListOfLanguageDataAdapter: JsonAdapter<List<LanguageData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LanguageData::class.java), emptySet(), "languages")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isGraded")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "durationMins")

    /**
     * This is built the same way as the languages adapter, here for List<SectionsData>.
     */
    private val nullableListOfSectionsDataAdapter:
            JsonAdapter<List<SectionsData>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, SectionsData::class.java), emptySet(), "sections")

    private val nullableCriteriaDataEntityAdapter: JsonAdapter<CriteriaDataEntity?> =
            moshi.adapter(CriteriaDataEntity::class.java, emptySet(), "criteria")

    private val nullableQuestionReviewSummaryEntityAdapter:
            JsonAdapter<QuestionReviewSummaryEntity?> =
            moshi.adapter(QuestionReviewSummaryEntity::class.java, emptySet(),
            "questionsSummary")

    /**
     * The capacity 43 is exactly the length of "GeneratedJsonAdapter(AssessmentContentData)",
     * which is 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AssessmentContentData")
            .append(')') }

    override fun fromJson(reader: JsonReader): AssessmentContentData {
        // Each local starts as null, so any key the input omits stays null in the result, and a
        // repeated key keeps its last value.
        var id: String? = null
        var title: String? = null
        var uniqueNo: String? = null
        var languages: List<LanguageData>? = null
        var isGraded: Boolean? = null
        var durationMins: Int? = null
        var instructions: String? = null
        var sections: List<SectionsData>? = null
        var criteria: CriteriaDataEntity? = null
        var attemptId: String? = null
        var questionsSummary: QuestionReviewSummaryEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> uniqueNo = nullableStringAdapter.fromJson(reader)
                // The list adapter consumes the whole nested array, which leaves the reader
                // positioned at the next name.
                3 -> languages = nullableListOfLanguageDataAdapter.fromJson(reader)
                4 -> isGraded = nullableBooleanAdapter.fromJson(reader)
                5 -> durationMins = nullableIntAdapter.fromJson(reader)
                6 -> instructions = nullableStringAdapter.fromJson(reader)
                7 -> sections = nullableListOfSectionsDataAdapter.fromJson(reader)
                8 -> criteria = nullableCriteriaDataEntityAdapter.fromJson(reader)
                9 -> attemptId = nullableStringAdapter.fromJson(reader)
                10 -> questionsSummary = nullableQuestionReviewSummaryEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the value of an unknown key whatever its shape, nested
                    // objects and arrays included, so unrecognized keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssessmentContentData(
            id = id,
            title = title,
            uniqueNo = uniqueNo,
            languages = languages,
            isGraded = isGraded,
            durationMins = durationMins,
            instructions = instructions,
            sections = sections,
            criteria = criteria,
            attemptId = attemptId,
            questionsSummary = questionsSummary
        )
    }

    override fun toJson(writer: JsonWriter, value: AssessmentContentData?) {
        // A null top-level value is rejected, while null properties are still handed to their
        // adapters below.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; whether a null property appears as "key": null or is
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("unique_no")
        nullableStringAdapter.toJson(writer, value.uniqueNo)
        writer.name("languages")
        nullableListOfLanguageDataAdapter.toJson(writer, value.languages)
        writer.name("is_graded")
        nullableBooleanAdapter.toJson(writer, value.isGraded)
        writer.name("duration_mins")
        nullableIntAdapter.toJson(writer, value.durationMins)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("sections")
        nullableListOfSectionsDataAdapter.toJson(writer, value.sections)
        writer.name("criteria")
        nullableCriteriaDataEntityAdapter.toJson(writer, value.criteria)
        writer.name("attempt_id")
        nullableStringAdapter.toJson(writer, value.attemptId)
        writer.name("questions_summary")
        nullableQuestionReviewSummaryEntityAdapter.toJson(writer, value.questionsSummary)
        writer.endObject()
    }
}

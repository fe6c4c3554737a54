/*
 * Converts AssessmentInstructionsData to and from JSON. Five string keys share one nullable string
 * adapter, and the two lists each get their own adapter for their element type. All of these come
 * from Moshi at construction. fromJson walks the object key by key and routes each value by its
 * index in options. It then builds the data class with named arguments once the object is closed.
 * Every field is nullable, so missing keys, null values and unknown keys never fail. toJson writes
 * all seven keys in the same order as options, so reading and writing stay aligned.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssessmentInstructionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentInstructionsData>() {

	/**
	 * The when branches in fromJson match these names by position, from 0 for content_id through 6
	 * for summary_values, and "assesment_actions" must match the JSON key exactly.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("content_id", "title", "unique_no", "description", "instructions", "assesment_actions", "summary_values")

	/**
	 * One nullable adapter serves every string field. For example, "title": null leaves title null
	 * instead of throwing.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentId")

	/**
	 * Lists are requested as MutableList of the element type, and the reading side treats the
	 * result as a read-only List.
	 */
	private val nullableListOfAssessmentActionsDataEntityAdapter: JsonAdapter<List<AssessmentActionsDataEntity>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AssessmentActionsDataEntity::class.java), emptySet(), "assessmentActions")

	private val nullableListOfAssessmentSummaryValuesEntityAdapter: JsonAdapter<List<AssessmentSummaryValuesEntity>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AssessmentSummaryValuesEntity::class.java), emptySet(), "summaryValues")

	override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("AssessmentInstructionsData").append(')') }

	override fun fromJson(reader: JsonReader): AssessmentInstructionsData {
		var contentId: String? = null
		var title: String? = null
		var uniqueNo: String? = null
		var description: String? = null
		var instructions: String? = null
		var assessmentActions: List<AssessmentActionsDataEntity>? = null
		var summaryValues: List<AssessmentSummaryValuesEntity>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// An index of -1 marks a key not in options; skipping both its name and its value
			// keeps the reader on the next key.
			when (reader.selectName(options)) {
				-1 -> {reader.skipName()
					reader.skipValue()}
				0 -> contentId = nullableStringAdapter.fromJson(reader)
				1 -> title = nullableStringAdapter.fromJson(reader)
				2 -> uniqueNo = nullableStringAdapter.fromJson(reader)
				3 -> description = nullableStringAdapter.fromJson(reader)
				4 -> instructions = nullableStringAdapter.fromJson(reader)
				5 -> assessmentActions = nullableListOfAssessmentActionsDataEntityAdapter.fromJson(reader)
				6 -> summaryValues = nullableListOfAssessmentSummaryValuesEntityAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Named arguments tie each local to its property, so a change in constructor order cannot
		// swap fields.
		return AssessmentInstructionsData(contentId = contentId, title = title, uniqueNo = uniqueNo, description = description, instructions = instructions, assessmentActions = assessmentActions, summaryValues = summaryValues)
	}

	/**
	 * A null value throws; wrap the adapter with nullSafe() to emit JSON null.
	 */
	override fun toJson(writer: JsonWriter, value: AssessmentInstructionsData?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("content_id")
		nullableStringAdapter.toJson(writer, value.contentId)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value.title)
		writer.name("unique_no")
		nullableStringAdapter.toJson(writer, value.uniqueNo)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value.description)
		writer.name("instructions")
		nullableStringAdapter.toJson(writer, value.instructions)
		writer.name("assesment_actions")
		nullableListOfAssessmentActionsDataEntityAdapter.toJson(writer, value.assessmentActions)
		writer.name("summary_values")
		nullableListOfAssessmentSummaryValuesEntityAdapter.toJson(writer, value.summaryValues)
		writer.endObject()
	}
}

/*
 * Converts AssessmentInstructionResponseEntity to and from JSON with Moshi. The constructor
 * resolves one delegate adapter for each value type, for reuse on later calls. While reading,
 * values are held in locals until the object closes. Then the entity is built from "data" and the
 * inherited fields are patched from whatever the JSON held. Writing always emits data, errors and
 * status in that order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssessmentInstructionResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentInstructionResponseEntity>() {

	/**
	 * Indices returned by selectName follow this order, so reordering the names would send values
	 * to the wrong branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

	private val nullableAssessmentInstructionsDataAdapter: JsonAdapter<AssessmentInstructionsData?> = moshi.adapter(AssessmentInstructionsData::class.java, emptySet(), "assessmentInstructionsData")

	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "errors")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

	override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("AssessmentInstructionResponseEntity").append(')') }

	override fun fromJson(reader: JsonReader): AssessmentInstructionResponseEntity {
		var assessmentInstructionsData: AssessmentInstructionsData? = null
		var errors: List<String>? = null
		// errors may arrive as an explicit null, so presence is tracked apart from the value; a
		// missing key must not replace the inherited errors.
		var errorsSet = false
		var status: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {reader.skipName()
					reader.skipValue()}
				0 -> assessmentInstructionsData = nullableAssessmentInstructionsDataAdapter.fromJson(reader)
				1 -> {errors = nullableListOfStringAdapter.fromJson(reader)
					errorsSet = true}
				// A null status is rejected with a JsonDataException because the property is a
				// non-null Int.
				2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
			}
		}
		reader.endObject()
		// Only "data" goes through the constructor; errors and status are mutable base-class
		// properties, so they are set afterwards in apply.
		return AssessmentInstructionResponseEntity(assessmentInstructionsData).apply {
			this.errors = if (errorsSet) errors else this.errors
			this.status = status ?: this.status
		}
	}

	/**
	 * A null entity throws a NullPointerException; callers that need to write null must wrap this
	 * adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: AssessmentInstructionResponseEntity?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullableAssessmentInstructionsDataAdapter.toJson(writer, value.assessmentInstructionsData)
		writer.name("errors")
		nullableListOfStringAdapter.toJson(writer, value.errors)
		writer.name("status")
		intAdapter.toJson(writer, value.status)
		writer.endObject()
	}
}

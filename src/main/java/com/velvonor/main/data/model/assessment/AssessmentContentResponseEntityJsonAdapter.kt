/*
 * Converts AssessmentContentResponseEntity to and from JSON. Delegate adapters are fetched from
 * Moshi once, when the adapter is built, and reused on every call. fromJson gathers values into
 * locals, builds the entity from "data" alone, and then overwrites the inherited errors and status
 * only when the JSON supplied them. toJson writes the three keys in a fixed order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssessmentContentResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentContentResponseEntity>() {

	/**
	 * selectName returns a key's position in this list, so the when branches below rely on this
	 * order: 0 data, 1 errors, 2 status.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

	private val nullableAssessmentContentDataAdapter: JsonAdapter<AssessmentContentData?> = moshi.adapter(AssessmentContentData::class.java, emptySet(), "assessmentContentData")

	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "errors")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

	override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("AssessmentContentResponseEntity").append(')') }

	override fun fromJson(reader: JsonReader): AssessmentContentResponseEntity {
		var assessmentContentData: AssessmentContentData? = null
		var errors: List<String>? = null
		// An explicit null and an absent key both leave errors null, so this flag separates them;
		// only a key that was present overwrites the inherited value.
		var errorsSet = false
		var status: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Unknown keys return -1, and both the name and the value are skipped, so extra server
			// fields are ignored.
			when (reader.selectName(options)) {
				-1 -> {reader.skipName()
					reader.skipValue()}
				0 -> assessmentContentData = nullableAssessmentContentDataAdapter.fromJson(reader)
				1 -> {errors = nullableListOfStringAdapter.fromJson(reader)
					errorsSet = true}
				// status is a non-null Int, so a JSON null here throws a JsonDataException naming
				// the field instead of storing null.
				2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
			}
		}
		reader.endObject()
		return AssessmentContentResponseEntity(assessmentContentData).apply {
			this.errors = if (errorsSet) errors else this.errors
			// An absent status leaves the value the base class already holds.
			this.status = status ?: this.status
		}
	}

	override fun toJson(writer: JsonWriter, value: AssessmentContentResponseEntity?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullableAssessmentContentDataAdapter.toJson(writer, value.assessmentContentData)
		writer.name("errors")
		nullableListOfStringAdapter.toJson(writer, value.errors)
		writer.name("status")
		intAdapter.toJson(writer, value.status)
		writer.endObject()
	}
}

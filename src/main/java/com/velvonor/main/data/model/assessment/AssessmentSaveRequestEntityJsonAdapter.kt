/*
 * Converts AssessmentSaveRequestEntity to and from JSON. The entity has a no-argument constructor
 * and lateinit properties, so fromJson reads both keys into locals and then assigns them onto a
 * new instance. Neither field may be null, and both are needed for a usable object.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssessmentSaveRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentSaveRequestEntity>() {

	/**
	 * Position 0 is attempt_id and position 1 is questions; the when branches rely on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("attempt_id", "questions")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "attemptId")

	private val listOfQuestionsSubmitDataAdapter: JsonAdapter<List<QuestionsSubmitData>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuestionsSubmitData::class.java), emptySet(), "questions")

	override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("AssessmentSaveRequestEntity").append(')') }

	override fun fromJson(reader: JsonReader): AssessmentSaveRequestEntity {
		var attemptId: String? = null
		var questions: List<QuestionsSubmitData>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {reader.skipName()
					reader.skipValue()}
				// A JSON null for attempt_id throws a JsonDataException naming both the property
				// and the JSON key.
				0 -> attemptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptId", "attempt_id", reader)
				// A null questions list is rejected the same way.
				1 -> questions = listOfQuestionsSubmitDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
			}
		}
		reader.endObject()
		return AssessmentSaveRequestEntity().apply {
			// If the key never appeared, the fallback reads the unset lateinit property and throws
			// UninitializedPropertyAccessException, so both keys are needed.
			this.attemptId = attemptId ?: this.attemptId
			this.questions = questions ?: this.questions
		}
	}

	/**
	 * Reading value.attemptId or value.questions throws if the caller never assigned them before
	 * serializing.
	 */
	override fun toJson(writer: JsonWriter, value: AssessmentSaveRequestEntity?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("attempt_id")
		stringAdapter.toJson(writer, value.attemptId)
		writer.name("questions")
		listOfQuestionsSubmitDataAdapter.toJson(writer, value.questions)
		writer.endObject()
	}
}

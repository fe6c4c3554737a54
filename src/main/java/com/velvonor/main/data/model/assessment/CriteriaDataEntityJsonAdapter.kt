/*
 * Reads and writes CriteriaDataEntity as a JSON object whose two keys are matched by their
 * position in a name table. fromJson walks the object key by key, stores each recognised value in
 * a local, skips any other key, and then constructs the entity. toJson always emits both keys in
 * table order, even when a value is null.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CriteriaDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CriteriaDataEntity>() {

    /**
     * Order matters here: selectName returns 0 for response_individual_question and 1 for
     * save_button_label, and the branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "response_individual_question",
        "save_button_label"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "responseIndividualQuestion"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CriteriaDataEntity)"

    override fun fromJson(reader: JsonReader): CriteriaDataEntity {
        var responseIndividualQuestion: String? = null
        var saveButtonLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseIndividualQuestion = nullableStringAdapter.fromJson(reader)
                1 -> saveButtonLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the code skips the name and
                    // then its whole value, including any nested object or array, to keep the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CriteriaDataEntity(responseIndividualQuestion, saveButtonLabel)
    }

    override fun toJson(writer: JsonWriter, value: CriteriaDataEntity?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("response_individual_question")
        nullableStringAdapter.toJson(writer, value.responseIndividualQuestion)

        writer.name("save_button_label")
        nullableStringAdapter.toJson(writer, value.saveButtonLabel)

        writer.endObject()
    }
}

/*
 * Converts AssessmentSummaryValuesEntity to and from a JSON object. fromJson matches each key
 * against a fixed name table, reads matched values through one shared nullable string adapter, and
 * builds the entity only after the object closes. toJson writes both keys back in a fixed order.
 * Both methods share only the table and the string adapter, which the constructor sets up once, so
 * one instance can be reused.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssessmentSummaryValuesEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssessmentSummaryValuesEntity>() {

    /**
     * Each index in this list must match a branch in fromJson: "label" is 0 and "value" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AssessmentSummaryValuesEntity)"

    override fun fromJson(reader: JsonReader): AssessmentSummaryValuesEntity {
        // An absent key leaves its local null, and a repeated key keeps the last value read.
        var label: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AssessmentSummaryValuesEntity(label, value)
    }

    override fun toJson(writer: JsonWriter, value: AssessmentSummaryValuesEntity?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}

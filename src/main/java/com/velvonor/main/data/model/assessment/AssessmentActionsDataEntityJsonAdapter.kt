/*
 * Reads and writes AssessmentActionsDataEntity as a JSON object with the keys id, label and
 * message, and one shared nullable String adapter handles all three. fromJson matches keys by
 * their position in the options table, skips unknown keys, and builds the entity from whatever it
 * found. toJson emits the three keys in that same order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class AssessmentActionsDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssessmentActionsDataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "label", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity 49 is exactly the length of
     * "GeneratedJsonAdapter(AssessmentActionsDataEntity)", which is 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AssessmentActionsDataEntity")
            .append(')') }

    override fun fromJson(reader: JsonReader): AssessmentActionsDataEntity {
        var id: String? = null
        var label: String? = null
        var message: String? = null
        // This throws if the next token does not start an object, so a JSON null or an array here
        // fails instead of producing an entity.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssessmentActionsDataEntity(
            id = id,
            label = label,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: AssessmentActionsDataEntity?) {
        // A null entity is rejected up front instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}

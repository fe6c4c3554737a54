/*
 * Converts DppActions to and from JSON and requires id, label and message to be present and
 * non-null. fromJson collects each value into a nullable local as keys arrive, in any order, and
 * checks every local only after the object closes. toJson writes the three strings in a fixed
 * order. One string adapter from Moshi serves all three fields.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DppActionsJsonAdapter(moshi: Moshi) : JsonAdapter<DppActions>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "label", "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DppActions)"

    override fun fromJson(reader: JsonReader): DppActions {
        var id: String? = null
        var label: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails at once through
                    // Util.unexpectedNull, which receives the property name, the JSON key and the
                    // reader.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only here, after the whole object is read. For
        // {"id":"a","label":"b"}, the missing message raises the exception from
        // Util.missingProperty, which is a separate case from the explicit null handled above.
        return DppActions(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DppActions?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}

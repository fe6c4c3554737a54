/*
 * Reads and writes the notes response envelope: its own "data" object plus the inherited "errors"
 * and "status" fields. fromJson decodes "data" through the NotesViewData adapter, builds the
 * entity with only that argument, and then patches the inherited properties, keeping their
 * defaults when a key is absent. toJson writes all three keys.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotesViewReponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotesViewReponseEntity>() {
    /**
     * Indexes 1 and 2 address properties declared in BaseResponseEntity, not in the constructor.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")
    val nullableNotesViewDataAdapter: JsonAdapter<NotesViewData?> = moshi.adapter(NotesViewData::class.java, emptySet(), "notesViewData")
    /**
     * The parameterized type makes Moshi decode the array as a list of strings.
     */
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("NotesViewReponseEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NotesViewReponseEntity {
        var notesViewData: NotesViewData? = null
        // Tracks whether "errors" was present, so an explicit null overrides the default
        var errorsSet = false
        reader.beginObject()
        var errors: List<String>? = null
        var status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> notesViewData = this.nullableNotesViewDataAdapter.fromJson(reader)
                1 -> {
                    errors = this.nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                2 -> {
                    // A null status is rejected with an error naming the field and the reader's
                    // path, so only the absence of the key leaves the local null.
                    status = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Only notesViewData goes through the constructor, while errors and status are set on the
        // new instance. For {"errors":null}, errors becomes null. For {"data":{}}, both keep
        // whatever BaseResponseEntity assigns.
        return NotesViewReponseEntity(notesViewData = notesViewData).apply {
            this.errors = if (errorsSet) errors else this.errors
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value: NotesViewReponseEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableNotesViewDataAdapter.toJson(writer, value.notesViewData)
        writer.name("errors")
        this.nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("status")
        this.intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

/*
 * Reads and writes the response envelope: data goes through the LecturePlannerData adapter, while
 * errors and status live on the base class rather than in the constructor. fromJson therefore
 * builds the entity from data alone. It then assigns errors and status afterwards, and only when
 * the input supplied them, so absent keys keep the base class values.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LecturePlannerReponseEntityJsonAdapter(
    moshi: Moshi
): JsonAdapter<LecturePlannerReponseEntity>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("data", "errors", "status")

    val nullableLecturePlannerDataAdapter: JsonAdapter<LecturePlannerData?> =
        moshi.adapter(
            LecturePlannerData::class.java,
            emptySet(), "lecturePlannerData"
        )

    /**
     * MutableList maps to the same java.util.List type as List, so this reads a JSON array of
     * strings, or null.
     */
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(), "errors"
        )

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "status"
        )

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("LecturePlannerReponseEntity")
            append(')')
        }

    override fun fromJson(reader: JsonReader): LecturePlannerReponseEntity {
        // Bit mask of base-class defaults still in force. It starts at -1, with all bits set, and
        // bit 1 stands for errors. Reading the errors key clears that bit: -1 and inv(2) gives -3.
        var _set = -1

        var lecturePlannerData: LecturePlannerData? = null
        var errors: List<String>? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lecturePlannerData = nullableLecturePlannerDataAdapter.fromJson(reader)
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    _set = _set and (1 shl 1).inv()
                }
                // A present status must be a number. A null result is reported through
                // Util.unexpectedNull, with the field name and the reader's path.
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LecturePlannerReponseEntity(
            lecturePlannerData = lecturePlannerData
        ).also {
            // If bit 1 is still set, the errors key was absent: -1 and 2 gives 2, so the base
            // class value stays. After reading errors, -3 and 2 gives 0, so the parsed list is
            // taken even when it is null.
            it.errors = if (_set and (1 shl 1) != 0) {
                it.errors
            } else {
                errors
            }
            // An absent status key leaves the base class value; a parsed one replaces it.
            it.status = status ?: it.status
        }
    }

    /**
     * Writes data, errors and status in that order; a null value throws, as in the other adapters.
     */
    override fun toJson(writer: JsonWriter, value: LecturePlannerReponseEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableLecturePlannerDataAdapter.toJson(writer, value.lecturePlannerData)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

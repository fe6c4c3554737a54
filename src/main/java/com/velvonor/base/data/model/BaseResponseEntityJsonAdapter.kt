/*
 * Reads and writes BaseResponseEntity JSON with Moshi. fromJson walks the object once, matching
 * each name against options by index and handing the value to a list-of-strings or Int adapter,
 * and it skips unknown names. Parsed values are held in locals and then copied onto a fresh
 * BaseResponseEntity, so keys missing from the JSON keep the class defaults. toJson writes both
 * fields in a fixed order and rejects a null entity.
 */
package com.velvonor.base.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("unused")
class BaseResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponseEntity>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "status")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(), "errors"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "status"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BaseResponseEntity {
        var errors: List<String>? = null
        // Records whether errors appeared at all, so a missing key keeps the default instead of
        // overwriting it.
        var isErrorsFromJsonParsed = false
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    isErrorsFromJsonParsed = true
                }
                // A literal null status fails with a JsonDataException naming the field, whereas a
                // null errors list is accepted.
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = BaseResponseEntity()
        result.errors = if (isErrorsFromJsonParsed) errors else result.errors
        result.status = status ?: result.status
        return result
    }

    /**
     * A capacity of 40 fits exactly: a 21-character prefix, the 18-character class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BaseResponseEntity").append(')')
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BaseResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

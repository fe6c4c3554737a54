/*
 * Reads and writes DoubtListResponseEntity JSON. errors and status are mutable properties
 * inherited from the base class rather than constructor parameters. fromJson therefore collects
 * all three keys, builds the entity from data alone, and then overwrites errors and status only
 * when their keys appeared. toJson always writes all three keys.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DoubtListResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtListResponseEntity>() {

    private val options = JsonReader.Options.of("data", "errors", "status")

    private val nullableDoubtParentDataAdapter: JsonAdapter<DoubtParentData?> = moshi.adapter(DoubtParentData::class.java,
        emptySet(), "doubtParentData")
    /**
     * The List<String> type must be built with Types because the element type is erased at
     * runtime.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "errors")
    /**
     * Int::class.java here is the primitive int, so status must be a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun toString() = buildString(45) {
        append("GeneratedJsonAdapter(").append("DoubtListResponseEntity")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): DoubtListResponseEntity {
        var parentData: DoubtParentData? = null
        // The flag separates an absent "errors" key from a present "errors": null. status needs no
        // flag, because a present status cannot be null.
        var errorsSet = false
        var errors: List<String>? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> parentData = nullableDoubtParentDataAdapter.fromJson(reader)
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        val message = Util.unexpectedNull("status", "status", reader)
                        throw message
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"data":null} keeps the base class's errors and status.
        // {"errors":null,"status":200} sets errors to null and status to 200.
        return DoubtListResponseEntity(parentData).also {
            // fields missing from the JSON keep the base class values
            it.errors = if (errorsSet) errors else it.errors
            it.status = status ?: it.status
        }
    }

    override fun toJson(writer: JsonWriter, value: DoubtListResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDoubtParentDataAdapter.toJson(writer, value.doubtParentData)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TodoResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

    private val nullableTodoDataAdapter: JsonAdapter<TodoData?> = moshi.adapter(TodoData::class.java,
            emptySet(), "todoData")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "errors")

    /**
     * A non-null Int adapter, so a JSON null status is rejected instead of stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TodoResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TodoResponseEntity {
        var todoData: TodoData? = null
        var errors: List<String>? = null
        // Tells an absent errors key apart from an explicit null, because only a key that was
        // present, even with null, replaces the default.
        var errorsSet = false
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> todoData = nullableTodoDataAdapter.fromJson(reader)
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                // A null status throws a JsonDataException naming status, while a missing key just
                // leaves status null here.
                2 -> status = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = TodoResponseEntity(
                todoData = todoData
        )
        result.errors = if (errorsSet) errors else result.errors
        // A status that was never read keeps the entity's existing value, so input containing only
        // data yields the default status and errors.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value: TodoResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTodoDataAdapter.toJson(writer, value.todoData)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

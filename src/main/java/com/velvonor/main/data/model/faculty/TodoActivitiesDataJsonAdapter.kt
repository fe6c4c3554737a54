package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TodoActivitiesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoActivitiesData>() {
    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order, and adding or reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "is_released",
            "is_delivered", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TodoActivitiesData").append(')')
    }

    /**
     * Keys absent from the input leave their field null, and a key seen twice keeps its last value
     * because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): TodoActivitiesData {
        var id: Int? = null
        var name: String? = null
        var isReleased: Int? = null
        var isDelivered: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> isReleased = nullableIntAdapter.fromJson(reader)
                3 -> isDelivered = nullableIntAdapter.fromJson(reader)
                4 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON key is_delivered is passed as the isDelivered parameter, while is_released
        // keeps its snake-case name.
        return TodoActivitiesData(
                id = id,
                name = name,
                is_released = isReleased,
                isDelivered = isDelivered,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: TodoActivitiesData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("is_released")
        nullableIntAdapter.toJson(writer, value.is_released)
        writer.name("is_delivered")
        nullableIntAdapter.toJson(writer, value.isDelivered)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}

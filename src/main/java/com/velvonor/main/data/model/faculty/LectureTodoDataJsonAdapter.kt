/*
 * Reads and writes LectureTodoData with Moshi for its thirteen JSON keys, most of them snake_case
 * names mapped onto camelCase properties. fromJson collects each key into a local variable and
 * skips unknown keys. It calls the constructor once the object ends, so keys may come in any
 * order. All fields are nullable: missing keys and JSON nulls both yield null, and no key is
 * required. toJson emits every key in the same order as the options list.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LectureTodoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LectureTodoData>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * rely on it: inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "room", "start_date_time", "duration_hrs", "classs", "batch",
        "is_tentative", "important_label", "activities", "url", "action_label", "mode"
    )

    /**
     * One adapter per value type is shared across fields: this string adapter serves nine fields,
     * and the nullable Int adapter serves both durationHrs and mode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the boxed Integer type, whose Moshi adapter accepts JSON null and returns null, unlike
     * the primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "durationHrs")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTentative")
    private val nullableListOfTodoActivitiesDataAdapter = moshi.adapter<List<TodoActivitiesData>?>(
        Types.newParameterizedType(List::class.java, TodoActivitiesData::class.java),
        emptySet(),
        "activities"
    )

    override fun fromJson(reader: JsonReader): LectureTodoData {
        // Locals start as null, so any key absent from the JSON leaves its field null.
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var room: String? = null
        var startDateTime: String? = null
        var durationHrs: Int? = null
        var classs: String? = null
        var batch: String? = null
        var isTentative: Boolean? = null
        var importantLabel: String? = null
        var activities: List<TodoActivitiesData>? = null
        var url: String? = null
        var actionLabel: String? = null
        var mode: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> room = nullableStringAdapter.fromJson(reader)
                3 -> startDateTime = nullableStringAdapter.fromJson(reader)
                4 -> durationHrs = nullableIntAdapter.fromJson(reader)
                5 -> classs = nullableStringAdapter.fromJson(reader)
                6 -> batch = nullableStringAdapter.fromJson(reader)
                7 -> isTentative = nullableBooleanAdapter.fromJson(reader)
                8 -> importantLabel = nullableStringAdapter.fromJson(reader)
                9 -> activities = nullableListOfTodoActivitiesDataAdapter.fromJson(reader)
                10 -> url = nullableStringAdapter.fromJson(reader)
                11 -> actionLabel = nullableStringAdapter.fromJson(reader)
                12 -> mode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Consumes both the name and the value of an unrecognised key, so the next
                    // hasNext call sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must match the constructor's parameter order;
        // swapping two String fields would still compile.
        return LectureTodoData(id, title, room, startDateTime, durationHrs, classs, batch,
            isTentative, importantLabel, activities, url, actionLabel, mode)
    }

    override fun toJson(writer: JsonWriter, value: LectureTodoData?) {
        // Passing null throws IllegalArgumentException; callers that need null output wrap this
        // adapter with nullSafe().
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("room"); nullableStringAdapter.toJson(writer, value.room)
        writer.name("start_date_time"); nullableStringAdapter.toJson(writer, value.startDateTime)
        writer.name("duration_hrs"); nullableIntAdapter.toJson(writer, value.durationHrs)
        writer.name("classs"); nullableStringAdapter.toJson(writer, value.classs)
        writer.name("batch"); nullableStringAdapter.toJson(writer, value.batch)
        writer.name("is_tentative"); nullableBooleanAdapter.toJson(writer, value.isTentative)
        writer.name("important_label"); nullableStringAdapter.toJson(writer, value.importantLabel)
        writer.name("activities"); nullableListOfTodoActivitiesDataAdapter.toJson(writer, value.activities)
        writer.name("url"); nullableStringAdapter.toJson(writer, value.url)
        writer.name("action_label"); nullableStringAdapter.toJson(writer, value.actionLabel)
        writer.name("mode"); nullableIntAdapter.toJson(writer, value.mode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LectureTodoData)"
}

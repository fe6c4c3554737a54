/*
 * Converts DoubtForumData to and from JSON by hand, using the same key names as the @Json
 * annotations. fromJson walks the object's keys, matches each one to an index through options, and
 * hands its value to one of three adapters fetched from Moshi once in the constructor. Every field
 * is nullable, so absent keys and JSON nulls both become null, and unknown keys are skipped.
 * toJson always emits all eight names in a fixed order.
 */
package com.velvonor.main.data.model.doubt

import com.velvonor.main.data.model.profile.IDNamePairs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoubtForumDataJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtForumData>() {

    /**
     * The position of each name here is the index selectName returns. The when branches in
     * fromJson depend on this order, so "user" must stay at 3 and "is_new" at 7.
     */
    private val options = JsonReader.Options.of("id", "description", "media", "user", "subject",
        "added_on", "is_faculty_answered", "is_new")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableIDNamePairsAdapter: JsonAdapter<IDNamePairs?> = moshi.adapter(IDNamePairs::class.java, emptySet(), "user")
    /**
     * java.lang.Boolean is the boxed type, so this adapter accepts a JSON null instead of failing.
     * The "isFacultyAnswered" label is also used when reading is_new.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isFacultyAnswered")

    /**
     * A capacity of 36 is exactly the length of "GeneratedJsonAdapter(DoubtForumData)".
     */
    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("DoubtForumData").append(')')
    }

    override fun fromJson(reader: JsonReader): DoubtForumData {
        var id: String? = null
        var description: String? = null
        var media: String? = null
        var user: IDNamePairs? = null
        var subject: String? = null
        var addedOn: String? = null
        var isFacultyAnswered: Boolean? = null
        var isNew: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, which keeps the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> media = nullableStringAdapter.fromJson(reader)
                3 -> user = nullableIDNamePairsAdapter.fromJson(reader)
                4 -> subject = nullableStringAdapter.fromJson(reader)
                5 -> addedOn = nullableStringAdapter.fromJson(reader)
                6 -> isFacultyAnswered = nullableBooleanAdapter.fromJson(reader)
                7 -> isNew = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys may come in any order. If a key repeats, the last value wins.
        return DoubtForumData(id, description, media, user, subject, addedOn, isFacultyAnswered, isNew)
    }

    override fun toJson(writer: JsonWriter, value: DoubtForumData?) {
        if (value == null) {
            // A null top-level value is rejected here. Callers that need nulls must use
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field's name actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("media")
        nullableStringAdapter.toJson(writer, value.media)
        writer.name("user")
        nullableIDNamePairsAdapter.toJson(writer, value.user)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("added_on")
        nullableStringAdapter.toJson(writer, value.added_on)
        writer.name("is_faculty_answered")
        nullableBooleanAdapter.toJson(writer, value.isFacultyAnswered)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.endObject()
    }
}

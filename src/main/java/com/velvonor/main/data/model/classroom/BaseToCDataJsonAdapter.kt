/*
 * Converts BaseToCData to and from JSON with Moshi. The constructor gets one delegate adapter per
 * value type from the given Moshi. fromJson streams the object's keys and matches each against
 * options, then builds a default instance and copies in only the keys it saw. toJson writes all
 * nine properties in a fixed order.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BaseToCDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseToCData>() {
    /**
     * A key's position here is the index that selectName returns, so the when branches in fromJson
     * must follow this order. Adding a key means adding a branch with its index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content",
            "id",
            "is_delivered",
            "label",
            "level",
            "level_name",
            "order",
            "status_color",
            "subject",
        )

    /**
     * Asked of Moshi as List<ContentData>, so the element adapter for ContentData comes from the
     * same Moshi instance.
     */
    private val nullableListOfContentDataAdapter: JsonAdapter<List<ContentData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContentData::class.java,
            ),
            emptySet(),
            "content",
        )

    /**
     * One instance serves all five String properties, even though it is created with the name id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests the boxed Boolean rather than the primitive, so a null value can be
     * represented; the Int adapter below does the same for level and order.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDelivered")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    /**
     * The capacity of 33 is the exact length of GeneratedJsonAdapter(BaseToCData): 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("BaseToCData")
        append(')')
    }

    /**
     * Each property gets a local value and a Set flag, so an explicit null is told apart from a
     * missing key; for example, "id": null gives idSet true and id null. If a key repeats, the
     * last value read wins.
     */
    override fun fromJson(reader: JsonReader): BaseToCData? {
        var content: List<ContentData>? = null
        var contentSet = false
        var id: String? = null
        var idSet = false
        var isDelivered: Boolean? = null
        var isDeliveredSet = false
        var label: String? = null
        var labelSet = false
        var level: Int? = null
        var levelSet = false
        var levelName: String? = null
        var levelNameSet = false
        var order: Int? = null
        var orderSet = false
        var statusColor: String? = null
        var statusColorSet = false
        var subject: String? = null
        var subjectSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any key that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed name first, then value, so the reader lands on
                    // the next key; a nested object or array under it is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableListOfContentDataAdapter.fromJson(reader)
                    contentSet = true
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    isDelivered = nullableBooleanAdapter.fromJson(reader)
                    isDeliveredSet = true
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    labelSet = true
                }
                4 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    levelSet = true
                }
                5 -> {
                    levelName = nullableStringAdapter.fromJson(reader)
                    levelNameSet = true
                }
                6 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    orderSet = true
                }
                7 -> {
                    statusColor = nullableStringAdapter.fromJson(reader)
                    statusColorSet = true
                }
                8 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    subjectSet = true
                }
            }
        }
        // Closes the object before the result is built, so the caller's reader is left just past
        // this object.
        reader.endObject()
        // Only keys present in the JSON replace the default property values.
        val result = BaseToCData()
        // Every default is null, so these guarded copies only behave differently from plain
        // assignments if BaseToCData gains non-null defaults.
        result.content = if (contentSet) content else result.content
        result.id = if (idSet) id else result.id
        result.isDelivered = if (isDeliveredSet) isDelivered else result.isDelivered
        result.label = if (labelSet) label else result.label
        result.level = if (levelSet) level else result.level
        result.level_name = if (levelNameSet) levelName else result.level_name
        result.order = if (orderSet) order else result.order
        result.statusColor = if (statusColorSet) statusColor else result.statusColor
        result.subject = if (subjectSet) subject else result.subject

        return result
    }

    /**
     * Passes every property to its delegate, nulls included, in the same key order as options.
     */
    override fun toJson(writer: JsonWriter, value: BaseToCData?) {
        // A null top-level value is refused; callers that want null written must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfContentDataAdapter.toJson(writer, value.content)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("is_delivered")
        nullableBooleanAdapter.toJson(writer, value.isDelivered)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("level_name")
        nullableStringAdapter.toJson(writer, value.level_name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("status_color")
        nullableStringAdapter.toJson(writer, value.statusColor)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.endObject()
    }
}

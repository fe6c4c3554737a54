/*
 * Reads and writes ChapterData JSON with Moshi, covering its own topics list plus the nine keys
 * inherited from BaseToCData. fromJson streams the object and collects each known key into a
 * local. It then constructs ChapterData with topics and copies in only the inherited values whose
 * keys appeared. toJson writes topics first, then the inherited properties. The delegate adapters
 * come from the Moshi passed to the constructor and are reused on every call.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChapterDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChapterData>() {
    /**
     * topics takes index 0, which shifts every inherited key one place higher than in
     * BaseToCDataJsonAdapter; for example, content is 1 and subject is 9, and the when branches
     * must match these positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "topics",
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
     * Asked of Moshi as List<TopicData>, so the element adapter for TopicData comes from the same
     * Moshi instance.
     */
    private val nullableListOfTopicDataAdapter: JsonAdapter<List<TopicData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicData::class.java,
            ),
            emptySet(),
            "topics",
        )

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
     * Shared by id, label, level_name, status_color and subject, despite being created with the
     * name id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean type lets is_delivered decode to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDelivered")

    /**
     * The boxed Int type lets level and order decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    /**
     * 33 fits exactly again: GeneratedJsonAdapter( is 21 characters, ChapterData is 11 and the
     * closing parenthesis is 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ChapterData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChapterData? {
        // topics has no Set flag because it is a constructor argument with no default, so a
        // missing topics key simply leaves it null.
        var topics: List<TopicData>? = null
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
            // An index of -1 means the key is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then the value are skipped, so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated topics key replaces the earlier list, and every other key behaves the
                // same way.
                0 -> topics = nullableListOfTopicDataAdapter.fromJson(reader)
                1 -> {
                    content = nullableListOfContentDataAdapter.fromJson(reader)
                    contentSet = true
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                3 -> {
                    isDelivered = nullableBooleanAdapter.fromJson(reader)
                    isDeliveredSet = true
                }
                4 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    labelSet = true
                }
                5 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    levelSet = true
                }
                6 -> {
                    levelName = nullableStringAdapter.fromJson(reader)
                    levelNameSet = true
                }
                7 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    orderSet = true
                }
                8 -> {
                    statusColor = nullableStringAdapter.fromJson(reader)
                    statusColorSet = true
                }
                9 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    subjectSet = true
                }
            }
        }
        // Must run before the result is built so this object is fully consumed from the reader.
        reader.endObject()
        // Only keys present in the JSON replace the inherited default property values.
        val result = ChapterData(
            topics = topics,
        )
        // The inherited properties are base-class var setters, so they can only be filled after
        // the constructor runs; JSON without label, for example, leaves result.label null.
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

    override fun toJson(writer: JsonWriter, value: ChapterData?) {
        // Null is refused here; wrapping the adapter with nullSafe() is how null gets written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        // topics is written first, although fromJson accepts it at any position, since input key
        // order does not matter when reading.
        nullableListOfTopicDataAdapter.toJson(writer, value.topics)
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

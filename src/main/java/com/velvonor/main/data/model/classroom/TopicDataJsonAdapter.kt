/*
 * Converts TopicData to and from a JSON object with Moshi. Reading matches each key against a
 * fixed name table and passes the value to one of five shared typed adapters. It then builds
 * TopicData from subtopics alone and afterwards copies onto it the nine settable fields it gets
 * from BaseToCData, but only those whose keys appeared. Writing emits the same ten keys in table
 * order, each through its matching adapter. The typed adapters are looked up once from the Moshi
 * instance at construction and reused for every call.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopicDataJsonAdapter(moshi: Moshi) : JsonAdapter<TopicData>() {
  /**
   * selectName returns the index of a name in this list, so the when branches in fromJson depend
   * on this exact order, and adding or reordering a key means renumbering those branches; for
   * example "is_delivered" is index 3, which branch 3 reads into isDelivered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "subtopics", "content", "id", "is_delivered", "label", "level", "level_name", "order",
      "status_color", "subject")

  private val nullableListOfBaseToCDataAdapter: JsonAdapter<List<BaseToCData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseToCData::class.java), emptySet(),
      "subtopics")

  private val nullableListOfContentDataAdapter: JsonAdapter<List<ContentData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentData::class.java), emptySet(),
      "content")

  /**
   * One String adapter is reused for id, label, level_name, status_color and subject, even though
   * it was requested with the name id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDelivered")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Capacity 31 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 9 of
   * "TopicData" and 1 of ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TopicData").append(')') }

  override fun fromJson(reader: JsonReader): TopicData {
    var subtopics: List<BaseToCData>? = null
    reader.beginObject()
    // Each _isSet flag separates a key that was absent from one sent as JSON null: both leave the
    // variable null, but only the second sets the flag, which later decides whether the base field
    // is overwritten.
    var content_isSet = false
    var content: List<ContentData>? = null
    var id_isSet = false
    var id: String? = null
    var isDelivered_isSet = false
    var isDelivered: Boolean? = null
    var label_isSet = false
    var label: String? = null
    var level_isSet = false
    var level: Int? = null
    var levelName_isSet = false
    var levelName: String? = null
    var order_isSet = false
    var order: Int? = null
    var statusColor_isSet = false
    var statusColor: String? = null
    var subject_isSet = false
    var subject: String? = null
    // Keys can arrive in any order; if a key repeats, the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // subtopics needs no flag because it goes straight into the constructor, so a missing key
        // and an explicit null both give null.
        0 -> subtopics = nullableListOfBaseToCDataAdapter.fromJson(reader)
        1 -> {
          content = nullableListOfContentDataAdapter.fromJson(reader)
          content_isSet = true
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_isSet = true
        }
        3 -> {
          isDelivered = nullableBooleanAdapter.fromJson(reader)
          isDelivered_isSet = true
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          label_isSet = true
        }
        5 -> {
          level = nullableIntAdapter.fromJson(reader)
          level_isSet = true
        }
        6 -> {
          levelName = nullableStringAdapter.fromJson(reader)
          levelName_isSet = true
        }
        7 -> {
          order = nullableIntAdapter.fromJson(reader)
          order_isSet = true
        }
        8 -> {
          statusColor = nullableStringAdapter.fromJson(reader)
          statusColor_isSet = true
        }
        9 -> {
          subject = nullableStringAdapter.fromJson(reader)
          subject_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays or objects included, so unknown keys
          // never reach the model.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext reports the end, leaving the reader just after this
    // object for the caller.
    reader.endObject()
    val result = TopicData(
        subtopics = subtopics
    )
    // Example: for {"id": null} id_isSet is true, so result.id becomes null; for {} the flag is
    // false and result.id keeps whatever value it had after construction.
    result.content = if (content_isSet) content else result.content
    result.id = if (id_isSet) id else result.id
    result.isDelivered = if (isDelivered_isSet) isDelivered else result.isDelivered
    result.label = if (label_isSet) label else result.label
    result.level = if (level_isSet) level else result.level
    result.level_name = if (levelName_isSet) levelName else result.level_name
    result.order = if (order_isSet) order else result.order
    result.statusColor = if (statusColor_isSet) statusColor else result.statusColor
    result.subject = if (subject_isSet) subject else result.subject
    return result
  }

  override fun toJson(writer: JsonWriter, value: TopicData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All ten keys are written even when their values are null; whether a null pair actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.name("subtopics")
    nullableListOfBaseToCDataAdapter.toJson(writer, value.subtopics)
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

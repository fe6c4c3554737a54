/*
 * Converts UnitData to and from a JSON object with Moshi, with three keys that go to the
 * constructor. Reading passes each recognised key to one of five shared typed adapters and builds
 * UnitData from parent, created_by and chapters. It then writes the nine settable fields from
 * BaseToCData onto the result, but only for keys that were present. Writing always emits all
 * twelve keys in name-table order. Adapters are resolved from the Moshi instance once, at
 * construction, and reused for every read and write.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnitDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnitData>() {
  /**
   * selectName returns the index into this list, so branch numbers 0 to 11 in fromJson must follow
   * this order; for example "level_name" is index 8 and lands in levelName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "parent", "created_by", "chapters", "content", "id", "is_delivered", "label", "level",
      "level_name", "order", "status_color", "subject")

  /**
   * This single String adapter serves seven keys: parent, created_by, id, label, level_name,
   * status_color and subject.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parent")

  private val nullableListOfChapterDataAdapter: JsonAdapter<List<ChapterData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChapterData::class.java), emptySet(),
      "chapters")

  private val nullableListOfContentDataAdapter: JsonAdapter<List<ContentData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentData::class.java), emptySet(),
      "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDelivered")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * 30 is the exact result length: 21 for "GeneratedJsonAdapter(", 8 for "UnitData" and 1 for ")".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UnitData").append(')') }

  override fun fromJson(reader: JsonReader): UnitData {
    // parent, createdBy and chapters carry no _isSet flag since they feed the constructor
    // directly, so absent and null both end up null.
    var parent: String? = null
    reader.beginObject()
    var createdBy: String? = null
    var chapters: List<ChapterData>? = null
    // The flags separate a missing key from an explicit JSON null for the inherited fields,
    // because only a present key should replace the value UnitData starts with.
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
    // The loop runs until the object's closing brace; keys may come in any order, and a repeated
    // key leaves the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> parent = nullableStringAdapter.fromJson(reader)
        1 -> createdBy = nullableStringAdapter.fromJson(reader)
        2 -> chapters = nullableListOfChapterDataAdapter.fromJson(reader)
        3 -> {
          content = nullableListOfContentDataAdapter.fromJson(reader)
          content_isSet = true
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_isSet = true
        }
        5 -> {
          isDelivered = nullableBooleanAdapter.fromJson(reader)
          isDelivered_isSet = true
        }
        6 -> {
          label = nullableStringAdapter.fromJson(reader)
          label_isSet = true
        }
        7 -> {
          level = nullableIntAdapter.fromJson(reader)
          level_isSet = true
        }
        8 -> {
          levelName = nullableStringAdapter.fromJson(reader)
          levelName_isSet = true
        }
        9 -> {
          order = nullableIntAdapter.fromJson(reader)
          order_isSet = true
        }
        10 -> {
          statusColor = nullableStringAdapter.fromJson(reader)
          statusColor_isSet = true
        }
        11 -> {
          subject = nullableStringAdapter.fromJson(reader)
          subject_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is discarded, nested arrays or objects included, so extra keys do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes only the three UnitData fields; the base fields are not constructor
    // parameters and so are assigned afterwards.
    val result = UnitData(
        parent = parent,
        createdBy = createdBy,
        chapters = chapters
    )
    // Example: {"order": 2} sets order_isSet, so result.order becomes 2, while label, missing from
    // the JSON, keeps its starting value rather than being set to null.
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

  override fun toJson(writer: JsonWriter, value: UnitData?) {
    // A null value throws instead of writing JSON null; wrapping the adapter in nullSafe() handles
    // null before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nulls included, and whether a null pair reaches the output depends on
    // the writer's serializeNulls setting; the names match the options table, so output read back
    // through fromJson fills the same fields.
    writer.beginObject()
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value.parent)
    writer.name("created_by")
    nullableStringAdapter.toJson(writer, value.createdBy)
    writer.name("chapters")
    nullableListOfChapterDataAdapter.toJson(writer, value.chapters)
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

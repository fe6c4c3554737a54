/*
 * Converts a JSON object with "forums" and "pagination" keys into DoubtParentData and back, using
 * Moshi. When reading, each key is matched against a fixed options table and its value is handed
 * to a nested adapter taken from the Moshi instance at construction. Unknown keys are skipped, and
 * a field whose key is absent stays null. When writing, both keys are emitted in a fixed order
 * through the same nested adapters.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DoubtParentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtParentData>() {
  /**
   * selectName returns the position in this list, so 0 means forums and 1 means pagination;
   * reordering it would swap which branch in fromJson handles each key.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("forums", "pagination")

  @JvmField
  val nullableListOfDoubtForumDataAdapter: JsonAdapter<List<DoubtForumData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DoubtForumData::class.java),
      emptySet(), "forums")

  @JvmField
  val nullableDoubtPaginationEntityAdapter: JsonAdapter<DoubtPaginationEntity?> =
      moshi.adapter(DoubtPaginationEntity::class.java, emptySet(), "pagination")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DoubtParentData").append(')') }

  override fun fromJson(reader: JsonReader): DoubtParentData {
    var forums: List<DoubtForumData>? = null
    var pagination: DoubtPaginationEntity? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, so two "pagination" entries
    // leave only the second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> forums = nullableListOfDoubtForumDataAdapter.fromJson(reader)
        1 -> pagination = nullableDoubtPaginationEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DoubtParentData(
        forums = forums,
        pagination = pagination
    )
  }

  override fun toJson(writer: JsonWriter, value: DoubtParentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forums")
    nullableListOfDoubtForumDataAdapter.toJson(writer, value.forums)
    writer.name("pagination")
    nullableDoubtPaginationEntityAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }
}

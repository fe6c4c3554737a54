/*
 * Converts PaginationEntity to and from JSON with Moshi. fromJson walks the object's keys and
 * matches each one against options by position. It stores each value in a local that starts as
 * null, skips keys it does not know, and builds the entity only after the closing brace. toJson
 * writes the same six keys in a fixed order, all through one shared nullable Int adapter.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginationEntity>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering this list without
   * renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "total_page",
      "count", "previous_results", "page_size", "next_results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  override fun toString(): String = "GeneratedJsonAdapter(PaginationEntity)"

  override fun fromJson(reader: JsonReader): PaginationEntity {
    var currentPage: Int? = null
    var totalPages: Int? = null
    var count: Int? = null
    var previousResults: Int? = null
    var pageSize: Int? = null
    var nextResults: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or an absent key leaves the field null. If a key repeats, the later value
        // overwrites the earlier one.
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        1 -> totalPages = nullableIntAdapter.fromJson(reader)
        2 -> count = nullableIntAdapter.fromJson(reader)
        3 -> previousResults = nullableIntAdapter.fromJson(reader)
        4 -> pageSize = nullableIntAdapter.fromJson(reader)
        5 -> nextResults = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaginationEntity(
        currentPage = currentPage,
        totalPages = totalPages,
        count = count,
        previousResults = previousResults,
        pageSize = pageSize,
        nextResults = nextResults
    )
  }

  override fun toJson(writer: JsonWriter, value: PaginationEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the writer as nulls; whether they appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value.currentPage)
    writer.name("total_page")
    nullableIntAdapter.toJson(writer, value.totalPages)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("previous_results")
    nullableIntAdapter.toJson(writer, value.previousResults)
    writer.name("page_size")
    nullableIntAdapter.toJson(writer, value.pageSize)
    writer.name("next_results")
    nullableIntAdapter.toJson(writer, value.nextResults)
    writer.endObject()
  }
}

/*
 * Reads and writes RecentlyReleasedData as JSON using Moshi's streaming reader and writer. Two
 * delegate adapters from the supplied Moshi cover the String and Int fields. fromJson maps each
 * recognised key by its index in the options table to a local, skips unknown keys and builds the
 * object after the closing brace. toJson emits all eight keys in a fixed order.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentlyReleasedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecentlyReleasedData>() {
  /**
   * Positions 0 to 7 drive the when branches in fromJson; for example, "duration_mins" is index 2
   * and lands in durationMins. A new key needs both an entry here and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "duration_mins",
      "content_id", "content_type", "content_subtype", "subject_id", "chapter_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Serves both durationMins and contentSubtype. The boxed Integer type lets a JSON null yield
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationMins")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecentlyReleasedData").append(')') }

  public override fun fromJson(reader: JsonReader): RecentlyReleasedData {
    var type: String? = null
    var title: String? = null
    var durationMins: Int? = null
    var contentId: String? = null
    var contentType: String? = null
    var contentSubtype: Int? = null
    var subjectId: String? = null
    var chapterId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name outside the options, including a known key sent in
      // different letter case, so such a value is skipped and its property stays null.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> durationMins = nullableIntAdapter.fromJson(reader)
        3 -> contentId = nullableStringAdapter.fromJson(reader)
        4 -> contentType = nullableStringAdapter.fromJson(reader)
        5 -> contentSubtype = nullableIntAdapter.fromJson(reader)
        6 -> subjectId = nullableStringAdapter.fromJson(reader)
        7 -> chapterId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is built only after the closing brace is consumed, so partially read input never
    // produces a result.
    reader.endObject()
    return RecentlyReleasedData(
      type = type,
      title = title,
      durationMins = durationMins,
      contentId = contentId,
      contentType = contentType,
      contentSubtype = contentSubtype,
      subjectId = subjectId,
      chapterId = chapterId,
    )
  }

  /**
   * Only the eight known keys are written, so any unknown key skipped during fromJson is lost on a
   * read-then-write round trip.
   */
  public override fun toJson(writer: JsonWriter, value: RecentlyReleasedData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("duration_mins")
    nullableIntAdapter.toJson(writer, value.durationMins)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("content_subtype")
    nullableIntAdapter.toJson(writer, value.contentSubtype)
    writer.name("subject_id")
    nullableStringAdapter.toJson(writer, value.subjectId)
    writer.name("chapter_id")
    nullableStringAdapter.toJson(writer, value.chapterId)
    writer.endObject()
  }
}

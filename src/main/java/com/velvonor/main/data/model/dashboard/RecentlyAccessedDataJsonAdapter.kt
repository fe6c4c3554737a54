/*
 * Converts RecentlyAccessedData to and from JSON through Moshi's streaming reader and writer. The
 * constructor takes one nullable delegate adapter per field type from the supplied Moshi. fromJson
 * matches each key by its index in the options table, fills a local per field and builds the
 * object only after the closing brace. toJson writes all nine keys in a fixed order. The key
 * strings repeat the @Json names on the data class, so renaming only one side would stop that
 * field from mapping.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentlyAccessedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecentlyAccessedData>() {
  /**
   * Index order is the contract for the when branches in fromJson: title is 0 and chapter_id is 8.
   * Reordering this list without renumbering those branches would route values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "unique_code",
      "content_subtype", "content_id", "content_type", "is_bar_available",
      "completion_percentage", "subject_id", "chapter_id")

  /**
   * One instance serves all six String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * javaObjectType asks for the boxed Integer adapter, which reads a JSON null as null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentSubtype")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBarAvailable")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "completionPercentage")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecentlyAccessedData").append(')') }

  /**
   * A key absent from the JSON leaves its property null. A key that appears twice keeps its last
   * value, because each branch simply overwrites the local.
   */
  public override fun fromJson(reader: JsonReader): RecentlyAccessedData {
    var title: String? = null
    var uniqueCode: String? = null
    var contentSubtype: Int? = null
    var contentId: String? = null
    var contentType: String? = null
    var isBarAvailable: Boolean? = null
    var completionPercentage: Float? = null
    var subjectId: String? = null
    var chapterId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> uniqueCode = nullableStringAdapter.fromJson(reader)
        2 -> contentSubtype = nullableIntAdapter.fromJson(reader)
        3 -> contentId = nullableStringAdapter.fromJson(reader)
        4 -> contentType = nullableStringAdapter.fromJson(reader)
        5 -> isBarAvailable = nullableBooleanAdapter.fromJson(reader)
        6 -> completionPercentage = nullableFloatAdapter.fromJson(reader)
        7 -> subjectId = nullableStringAdapter.fromJson(reader)
        8 -> chapterId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so the reader is
          // positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before returning, so a caller reading an enclosing array or
    // object continues from the right position.
    reader.endObject()
    return RecentlyAccessedData(
      title = title,
      uniqueCode = uniqueCode,
      contentSubtype = contentSubtype,
      contentId = contentId,
      contentType = contentType,
      isBarAvailable = isBarAvailable,
      completionPercentage = completionPercentage,
      subjectId = subjectId,
      chapterId = chapterId,
    )
  }

  /**
   * Every key is written even when its value is null. Whether such a pair appears as JSON null or
   * is dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: RecentlyAccessedData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("unique_code")
    nullableStringAdapter.toJson(writer, value.uniqueCode)
    writer.name("content_subtype")
    nullableIntAdapter.toJson(writer, value.contentSubtype)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("is_bar_available")
    nullableBooleanAdapter.toJson(writer, value.isBarAvailable)
    writer.name("completion_percentage")
    nullableFloatAdapter.toJson(writer, value.completionPercentage)
    writer.name("subject_id")
    nullableStringAdapter.toJson(writer, value.subjectId)
    writer.name("chapter_id")
    nullableStringAdapter.toJson(writer, value.chapterId)
    writer.endObject()
  }
}

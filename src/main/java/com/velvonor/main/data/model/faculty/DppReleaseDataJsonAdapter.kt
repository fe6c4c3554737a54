/*
 * Reads and writes DppReleaseData as a JSON object through Moshi. Three nullable adapters, for
 * strings, booleans and boxed ints, are built once from the Moshi instance and reused for every
 * field of their type. fromJson collects values into local variables while walking the object's
 * keys, then builds one DppReleaseData after endObject; toJson emits the six keys in declaration
 * order.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppReleaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppReleaseData>() {

  /**
   * Index order matters: selectName returns 0 to 5 in this order, and fromJson's when branches
   * assign by those numbers, so adding a key means updating both.
   */
  private val options =
      JsonReader.Options.of("title",
          "is_released",
          "duration_mins",
          "total_questions",
          "unique_code",
          "content_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isReleased")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts a JSON null, unlike the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "durationMins")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("DppReleaseData").append(')') }

  override fun fromJson(reader: JsonReader): DppReleaseData {
    var title: String? = null
    var isReleased: Boolean? = null
    var durationMins: Int? = null
    var totalQuestions: Int? = null
    var uniqueCode: String? = null
    var contentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> isReleased = nullableBooleanAdapter.fromJson(reader)
        // A missing or null duration_mins leaves durationMins null, which formatDuration shows as
        // an empty string.
        2 -> durationMins = nullableIntAdapter.fromJson(reader)
        3 -> totalQuestions = nullableIntAdapter.fromJson(reader)
        4 -> uniqueCode = nullableStringAdapter.fromJson(reader)
        5 -> contentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DppReleaseData(
        title = title,
        isReleased = isReleased,
        durationMins = durationMins,
        totalQuestions = totalQuestions,
        uniqueCode = uniqueCode,
        contentId = contentId
    )
  }

  override fun toJson(writer: JsonWriter, value: DppReleaseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("is_released")
    nullableBooleanAdapter.toJson(writer, value.isReleased)
    writer.name("duration_mins")
    nullableIntAdapter.toJson(writer, value.durationMins)
    writer.name("total_questions")
    nullableIntAdapter.toJson(writer, value.totalQuestions)
    writer.name("unique_code")
    nullableStringAdapter.toJson(writer, value.uniqueCode)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.endObject()
  }
}

/*
 * Converts FileDetailsData to and from a JSON object whose five keys are all optional. fromJson
 * reads keys in any order, gives each one to the adapter for its type, and skips unknown keys.
 * Because nothing is required, the result is built with no presence checks: an empty object {}
 * yields an instance with every field null. toJson writes the five keys back in one fixed order.
 */
package com.velvonor.main.data.model.content

import com.velvonor.main.data.model.assessment.LanguageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileDetailsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileDetailsData>() {
  /**
   * Positions 0 to 4 here must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publish_status", "language",
      "label", "file_url", "view_analytics")

  /**
   * A single nullable String adapter serves publish_status, label and file_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publishStatus")

  /**
   * LanguageData comes from the assessment model package; its adapter is resolved through the same
   * Moshi instance.
   */
  private val nullableLanguageDataAdapter: JsonAdapter<LanguageData?> =
      moshi.adapter(LanguageData::class.java, emptySet(), "language")

  private val nullableViewAnalyticsDataAdapter: JsonAdapter<ViewAnalyticsData?> =
      moshi.adapter(ViewAnalyticsData::class.java, emptySet(), "viewAnalytics")

  /**
   * Capacity 37 is 21 characters of prefix plus 15 for FileDetailsData plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FileDetailsData").append(')') }

  /**
   * No branch throws for a null, so a JSON null and a missing key both end up as null; a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FileDetailsData {
    var publishStatus: String? = null
    var language: LanguageData? = null
    var label: String? = null
    var fileUrl: String? = null
    var viewAnalytics: ViewAnalyticsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> publishStatus = nullableStringAdapter.fromJson(reader)
        1 -> language = nullableLanguageDataAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> fileUrl = nullableStringAdapter.fromJson(reader)
        4 -> viewAnalytics = nullableViewAnalyticsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty checks are needed here, since every constructor parameter accepts null.
    return FileDetailsData(
        publishStatus = publishStatus,
        language = language,
        label = label,
        fileUrl = fileUrl,
        viewAnalytics = viewAnalytics
    )
  }

  /**
   * Each null field reaches the writer as a null value, which the writer may drop together with
   * its key when nulls are not serialized.
   */
  override fun toJson(writer: JsonWriter, value: FileDetailsData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publish_status")
    nullableStringAdapter.toJson(writer, value.publishStatus)
    writer.name("language")
    nullableLanguageDataAdapter.toJson(writer, value.language)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("file_url")
    nullableStringAdapter.toJson(writer, value.fileUrl)
    writer.name("view_analytics")
    nullableViewAnalyticsDataAdapter.toJson(writer, value.viewAnalytics)
    writer.endObject()
  }
}

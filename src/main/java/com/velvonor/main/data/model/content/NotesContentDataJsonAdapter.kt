/*
 * Converts NotesContentData to and from JSON in the same way ContentDataJsonAdapter does. Keys are
 * read in any order, and each value goes to its adapter. title and type must be present and
 * non-null, or parsing throws. downloadable and file_details default to null. Output writes title,
 * type, downloadable and file_details in that order.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotesContentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotesContentData>() {
  /**
   * Branch numbers 0 to 3 in fromJson follow this order, so any change here must be mirrored
   * there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "downloadable",
      "file_details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Boolean type lets downloadable carry a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "downloadable")

  /**
   * Elements of file_details are decoded by whichever adapter Moshi supplies for FileDetailsData.
   */
  private val nullableListOfFileDetailsDataAdapter: JsonAdapter<List<FileDetailsData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileDetailsData::class.java),
      emptySet(), "fileDetails")

  /**
   * Capacity 38 covers 21 prefix characters, 16 for NotesContentData and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotesContentData").append(')') }

  /**
   * Keys may arrive in any order; a duplicate key overwrites the value read earlier.
   */
  override fun fromJson(reader: JsonReader): NotesContentData {
    var title: String? = null
    var type: String? = null
    var downloadable: Boolean? = null
    var fileDetails: List<FileDetailsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull covers "title": null, which is a different error from missingProperty at
        // construction, raised when the key is absent.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        // An absent key and an explicit null both give null here.
        2 -> downloadable = nullableBooleanAdapter.fromJson(reader)
        3 -> fileDetails = nullableListOfFileDetailsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both required fields are checked in order, title first, so a body with neither reports
    // title.
    return NotesContentData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        downloadable = downloadable,
        fileDetails = fileDetails
    )
  }

  /**
   * Keys are always written in this fixed order, regardless of the order they were read in.
   */
  override fun toJson(writer: JsonWriter, value: NotesContentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("downloadable")
    nullableBooleanAdapter.toJson(writer, value.downloadable)
    writer.name("file_details")
    nullableListOfFileDetailsDataAdapter.toJson(writer, value.fileDetails)
    writer.endObject()
  }
}

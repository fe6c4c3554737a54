/*
 * Converts SubjectDataEntity to and from a JSON object with Moshi. fromJson accepts keys in any
 * order, matching each one against options by index, and builds the entity once the object ends;
 * toJson writes all four keys in a fixed order. One shared nullable string adapter handles every
 * field.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubjectDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDataEntity>() {

  /**
   * The position of each name here is the index selectName returns, so it must agree with the when
   * branches in fromJson.
   */
  private val options = JsonReader.Options.of("id", "image_url", "subject_hours", "subject_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("SubjectDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): SubjectDataEntity {
    var id: String? = null
    var imageUrl: String? = null
    var subjectHours: String? = null
    var subjectName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its field null, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> subjectHours = nullableStringAdapter.fromJson(reader)
        3 -> subjectName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubjectDataEntity(
        id = id,
        imageUrl = imageUrl,
        subjectHours = subjectHours,
        subjectName = subjectName
    )
  }

  override fun toJson(writer: JsonWriter, value: SubjectDataEntity?) {
    if (value == null) {
      // Null input is rejected here; callers that need null support wrap the adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("subject_hours")
    nullableStringAdapter.toJson(writer, value.subjectHours)
    writer.name("subject_name")
    nullableStringAdapter.toJson(writer, value.subjectName)
    writer.endObject()
  }
}

/*
 * Converts SubjectLectureEntity to and from JSON by handing each of its two fields to an adapter
 * obtained from the Moshi instance, so lecture items and the information object are parsed by
 * their own adapters. Neither field is required here: a missing key, a JSON null or an unknown key
 * does not fail this level, though the nested adapters can still fail on their contents.
 */
package com.velvonor.main.data.model.classroom

import com.velvonor.main.data.model.InformationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubjectLectureEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubjectLectureEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lectures", "information")

  /**
   * Built with Types.newParameterizedType so Moshi resolves an adapter for List<LectureEntity>
   * rather than for a raw List.
   */
  private val nullableListOfLectureEntityAdapter:
      JsonAdapter<List<LectureEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LectureEntity::class.java), emptySet(), "lectures")

  private val nullableInformationEntityAdapter: JsonAdapter<InformationEntity?> =
      moshi.adapter(InformationEntity::class.java, emptySet(), "information")

  override fun toString(): String = "GeneratedJsonAdapter(SubjectLectureEntity)"

  override fun fromJson(reader: JsonReader): SubjectLectureEntity {
    var lectures: List<LectureEntity>? = null
    var information: InformationEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If lectures appears twice, the later array replaces the earlier one.
        0 -> lectures = nullableListOfLectureEntityAdapter.fromJson(reader)
        1 -> information = nullableInformationEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubjectLectureEntity(
        lectures = lectures,
        information = information
    )
  }

  override fun toJson(writer: JsonWriter, value: SubjectLectureEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lectures")
    nullableListOfLectureEntityAdapter.toJson(writer, value.lectures)
    writer.name("information")
    nullableInformationEntityAdapter.toJson(writer, value.information)
    writer.endObject()
  }
}

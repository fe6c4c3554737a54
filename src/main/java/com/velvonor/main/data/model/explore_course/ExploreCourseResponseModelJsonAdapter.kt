/*
 * Converts ExploreCourseResponseModel to and from JSON through Moshi, reading and writing only the
 * "courses" key and handing the list to a Moshi list adapter. Any other keys are skipped on input,
 * and the object is built with no arguments and then filled in.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExploreCourseResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreCourseResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("courses")

  private val nullableListOfCoursesEntityAdapter: JsonAdapter<List<CoursesEntity>?> =
      moshi.adapter<List<CoursesEntity>?>(Types.newParameterizedType(List::class.java, CoursesEntity::class.java),
      emptySet(), "courses")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ExploreCourseResponseModel").append(')') }

  /**
   * Reads one object. If "courses" appears more than once, the last value is kept.
   */
  override fun fromJson(reader: JsonReader): ExploreCourseResponseModel = reader.run {
    var courses: List<CoursesEntity>? = null
    var courses_set = false
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          courses = nullableListOfCoursesEntityAdapter.fromJson(this)
          courses_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    val result = ExploreCourseResponseModel()
    // `courses` starts as null in the class, so an absent key and an explicit null give the same
    // result here.
    result.courses = if (courses_set) courses else result.courses
    result
  }

  /**
   * A null model is rejected; otherwise exactly one "courses" name is written, even when the list
   * is null.
   */
  override fun toJson(writer: JsonWriter, value: ExploreCourseResponseModel?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    nullableListOfCoursesEntityAdapter.toJson(writer, value.courses)
    writer.endObject()
  }
}

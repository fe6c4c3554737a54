/*
 * Converts ExploreCourseResponseEntity to and from JSON through Moshi. The three lists are passed
 * to the constructor, while `errors` and `status`, which are not constructor parameters, are
 * assigned on the object after it is built. `status` is held to a non-null integer: an explicit
 * JSON null fails, and an absent key keeps the object's existing value.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExploreCourseResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreCourseResponseEntity>() {
  /**
   * Indices 0 to 2 are constructor arguments; 3 and 4 are properties assigned after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "classes", "categories", "errors",
      "status")

  private val nullableListOfCoursesDataEntityAdapter: JsonAdapter<List<CoursesDataEntity>?> =
      moshi.adapter<List<CoursesDataEntity>?>(Types.newParameterizedType(List::class.java, CoursesDataEntity::class.java),
      emptySet(), "courses")

  private val nullableListOfCourseFilterEntityAdapter: JsonAdapter<List<CourseFilterEntity>?> =
      moshi.adapter<List<CourseFilterEntity>?>(Types.newParameterizedType(List::class.java,
      CourseFilterEntity::class.java), emptySet(), "classes")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  /**
   * This is a primitive int adapter, so a JSON null for `status` either fails inside the adapter
   * or reaches the `unexpectedNull` check in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ExploreCourseResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): ExploreCourseResponseEntity = reader.run {
    beginObject()
    // The lists need no seen flags, because an absent key and an explicit null both pass null to
    // the constructor.
    var courses: List<CoursesDataEntity>? = null
    var classes: List<CourseFilterEntity>? = null
    var categories: List<CourseFilterEntity>? = null
    var errors: List<String>? = null
    // `errors` keeps a flag so that an absent key leaves the object's own value in place.
    var errors_set = false
    // A boxed local, so null here can only mean the key was never read.
    var status: Int? = null
    while (hasNext()) {
      when (selectName(options)) {
        0 -> courses = nullableListOfCoursesDataEntityAdapter.fromJson(this)
        1 -> classes = nullableListOfCourseFilterEntityAdapter.fromJson(this)
        2 -> categories = nullableListOfCourseFilterEntityAdapter.fromJson(this)
        3 -> {
          errors = nullableListOfStringAdapter.fromJson(this)
          errors_set = true
        }
        // `Util.unexpectedNull` builds a Moshi data exception that names the property and the
        // reader's path.
        4 -> status = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("status", "status", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    val result = ExploreCourseResponseEntity(
        courses,
        classes,
        categories)
    result.errors = if (errors_set) errors else result.errors
    // With `{"status": 200}` the result has 200; with `{}` it keeps whatever value the object
    // already holds.
    result.status = status ?: result.status
    result
  }

  /**
   * Writes all five names in the order of `options`, with `status` always written as a number.
   */
  override fun toJson(writer: JsonWriter, value: ExploreCourseResponseEntity?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    nullableListOfCoursesDataEntityAdapter.toJson(writer, value.courses)
    writer.name("classes")
    nullableListOfCourseFilterEntityAdapter.toJson(writer, value.classes)
    writer.name("categories")
    nullableListOfCourseFilterEntityAdapter.toJson(writer, value.categories)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

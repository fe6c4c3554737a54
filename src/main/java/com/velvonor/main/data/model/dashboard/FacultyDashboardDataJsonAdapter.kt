/*
 * Reads and writes FacultyDashboardData as a JSON object, matching each key by its position in
 * options. The constructor asks Moshi for one list adapter per element type, and fromJson and
 * toJson hand each field's value to those adapters. The lecture-list adapter serves three fields.
 * Reading collects values into locals and builds the data class only once the object has ended.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class FacultyDashboardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacultyDashboardData>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so the when branches in
   * fromJson must be kept in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batches", "notice",
      "lectures_todo", "lectures_onthego", "last_activity", "pending_activity")

  private val nullableListOfFacultyBatchesDataAdapter: JsonAdapter<List<FacultyBatchesData>?> =
      moshi.adapter(newParameterizedType(List::class.java, FacultyBatchesData::class.java), emptySet(),
      "batches")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "notice")

  /**
   * Built once and shared by lecturesTodo, lecturesOnthego and pendingActivity, which all hold
   * FacultyLecturesDashboard lists; the "lecturesTodo" string only names the property in error
   * messages.
   */
  private val nullableListOfFacultyLecturesDashboardAdapter:
      JsonAdapter<List<FacultyLecturesDashboard>?> = moshi.adapter(newParameterizedType(List::class.java,
      FacultyLecturesDashboard::class.java), emptySet(), "lecturesTodo")

  private val nullableListOfFacultyLastActivityAdapter: JsonAdapter<List<FacultyLastActivity>?> =
      moshi.adapter(newParameterizedType(List::class.java, FacultyLastActivity::class.java), emptySet(),
      "lastActivity")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FacultyDashboardData").append(')') }

  override fun fromJson(reader: JsonReader): FacultyDashboardData {
    // Locals start null, so any key absent from the JSON yields a null property; a repeated key
    // overwrites the earlier value.
    var batches: List<FacultyBatchesData>? = null
    var notice: List<String>? = null
    var lecturesTodo: List<FacultyLecturesDashboard>? = null
    var lecturesOnthego: List<FacultyLecturesDashboard>? = null
    var lastActivity: List<FacultyLastActivity>? = null
    var pendingActivity: List<FacultyLecturesDashboard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed; for
      // example, an extra "title" key is skipped together with its whole value.
      when (reader.selectName(options)) {
        0 -> batches = nullableListOfFacultyBatchesDataAdapter.fromJson(reader)
        1 -> notice = nullableListOfStringAdapter.fromJson(reader)
        2 -> lecturesTodo = nullableListOfFacultyLecturesDashboardAdapter.fromJson(reader)
        3 -> lecturesOnthego = nullableListOfFacultyLecturesDashboardAdapter.fromJson(reader)
        4 -> lastActivity = nullableListOfFacultyLastActivityAdapter.fromJson(reader)
        5 -> pendingActivity = nullableListOfFacultyLecturesDashboardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacultyDashboardData(
        batches = batches,
        notice = notice,
        lecturesTodo = lecturesTodo,
        lecturesOnthego = lecturesOnthego,
        lastActivity = lastActivity,
        pendingActivity = pendingActivity
    )
  }

  override fun toJson(writer: JsonWriter, value: FacultyDashboardData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are always written in this fixed order, even when a property is null, so the
    // output key order does not depend on the input.
    writer.beginObject()
    writer.name("batches")
    nullableListOfFacultyBatchesDataAdapter.toJson(writer, value.batches)
    writer.name("notice")
    nullableListOfStringAdapter.toJson(writer, value.notice)
    writer.name("lectures_todo")
    nullableListOfFacultyLecturesDashboardAdapter.toJson(writer, value.lecturesTodo)
    writer.name("lectures_onthego")
    nullableListOfFacultyLecturesDashboardAdapter.toJson(writer, value.lecturesOnthego)
    writer.name("last_activity")
    nullableListOfFacultyLastActivityAdapter.toJson(writer, value.lastActivity)
    writer.name("pending_activity")
    nullableListOfFacultyLecturesDashboardAdapter.toJson(writer, value.pendingActivity)
    writer.endObject()
  }
}

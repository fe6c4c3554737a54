/*
 * Parses the dashboard response envelope: "data" goes through the FacultyDashboardData adapter,
 * while "errors" and "status" are assigned afterwards to the new object's inherited properties.
 * The constructor takes only dashboardData, so the two inherited values are collected in locals
 * and applied in apply. BaseResponseEntity's own values are kept when the JSON lacks the key.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

class FacultyDashboardResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacultyDashboardResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

  private val nullableFacultyDashboardDataAdapter: JsonAdapter<FacultyDashboardData?> =
      moshi.adapter(FacultyDashboardData::class.java, emptySet(), "dashboardData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FacultyDashboardResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): FacultyDashboardResponseEntity {
    var dashboardData: FacultyDashboardData? = null
    var errors: List<String>? = null
    // Tracks whether the key appeared, so an explicit "errors": null clears the inherited value,
    // while a missing key leaves the value BaseResponseEntity set.
    var errorsSet = false
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dashboardData = nullableFacultyDashboardDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errorsSet = true
        }
        // status is a non-null Int: a JSON null here throws a JsonDataException naming the field
        // instead of storing null.
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacultyDashboardResponseEntity(
        dashboardData = dashboardData
    ).apply {
      this.errors = if (errorsSet) errors else this.errors
      // A null local here means the key was absent, because a JSON null already threw above; for
      // example, {"data":{}} keeps the default status.
      this.status = status ?: this.status
    }
  }

  override fun toJson(writer: JsonWriter, value: FacultyDashboardResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableFacultyDashboardDataAdapter.toJson(writer, value.dashboardData)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

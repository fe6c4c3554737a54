/*
 * Decodes and encodes UpdateProfileResponseEntity, following the same steps as the profile
 * response adapter but with UpadtedProfileData as the payload type. Only "data" goes through the
 * constructor. Errors and status are assigned to the built instance afterwards, guarded by
 * presence flags, so absent keys leave the instance's own values untouched. Sub-adapters are
 * looked up once from Moshi when the adapter is created.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateProfileResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileResponseEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "errors",
      "status")

  private val nullableUpadtedProfileDataAdapter: JsonAdapter<UpadtedProfileData?> =
      moshi.adapter<UpadtedProfileData?>(UpadtedProfileData::class.java, emptySet(), "profileData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileResponseEntity)"

  override fun fromJson(reader: JsonReader): UpdateProfileResponseEntity {
    var profileData: UpadtedProfileData? = null
    // Presence flags tell a missing key apart from one whose JSON value was null. {"errors": null}
    // sets errors to null, while omitting errors keeps the instance's value.
    var errors_present = false
    var errors: List<String>? = null
    var status_present = false
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileData = nullableUpadtedProfileDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errors_present = true
        }
        2 -> {
          // status must be a non-null number; {"status": null} throws an unexpected-null error
          // naming the field.
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
          status_present = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UpdateProfileResponseEntity(
        profileData = profileData
    )
    result.errors = if (errors_present) errors else result.errors
    // When status was absent the instance keeps its existing value; when present, the number
    // already checked in the loop is stored.
    result.status = if (status_present) status ?: throw Util.missingProperty("status", "status",
        reader) else result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: UpdateProfileResponseEntity?) {
    // Writing a null entity throws; wrapping the adapter with nullSafe() is the way to produce
    // nullable output.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUpadtedProfileDataAdapter.toJson(writer, value.profileData)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

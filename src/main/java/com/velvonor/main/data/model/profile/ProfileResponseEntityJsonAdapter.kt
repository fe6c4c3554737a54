/*
 * Converts ProfileResponseEntity to and from JSON with Moshi, handing each field to a sub-adapter
 * looked up once when this adapter is built. Reading fills local variables by option index and
 * builds the entity from "data" alone. It then assigns the inherited errors and status only when
 * those names appeared. Writing always emits data, errors and status in that fixed order,
 * including null values.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponseEntity>() {

  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "errors",
      "status")

  private val nullableProfileDataAdapter: JsonAdapter<ProfileData?> =
      moshi.adapter<ProfileData?>(ProfileData::class.java, emptySet(), "profileData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponseEntity)"

  override fun fromJson(reader: JsonReader): ProfileResponseEntity {
    var profileData: ProfileData? = null
    var errors_present = false
    var errors: List<String>? = null
    var status_present = false
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileData = nullableProfileDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errors_present = true
        }
        2 -> {
          // An explicit JSON null for status is rejected here rather than stored, so {"status":
          // null} throws with the field name.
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
    val result = ProfileResponseEntity(
        profileData = profileData
    )
    // When "errors" was absent, the instance keeps the errors value it already had. An explicit
    // {"errors": null} overwrites it with null.
    result.errors = if (errors_present) errors else result.errors
    // Status likewise keeps the instance's existing value unless the key was read, in which case
    // the already-checked number is stored.
    result.status = if (status_present) status ?: throw Util.missingProperty("status", "status",
        reader) else result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProfileResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableProfileDataAdapter.toJson(writer, value.profileData)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

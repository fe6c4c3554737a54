/*
 * Maps UpadtedProfileData to and from a flat JSON object of four strings, all handled by a single
 * nullable string adapter. Missing keys and explicit nulls both yield null fields. Unrecognised
 * keys are discarded along with their values. Output always contains every key, written as null
 * where the property is null.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpadtedProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpadtedProfileData>() {

  /**
   * Position in this list is the index fromJson switches on, so name is 0 and photo is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "email",
      "mobile",
      "photo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(UpadtedProfileData)"

  override fun fromJson(reader: JsonReader): UpadtedProfileData {
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    var photo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> mobile = nullableStringAdapter.fromJson(reader)
        3 -> photo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is built only after endObject consumes the closing brace, so a truncated body
    // throws instead of yielding a partial result.
    reader.endObject()
    return UpadtedProfileData(
        name = name,
        email = email,
        mobile = mobile,
        photo = photo
    )
  }

  override fun toJson(writer: JsonWriter, value: UpadtedProfileData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value.mobile)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value.photo)
    writer.endObject()
  }
}

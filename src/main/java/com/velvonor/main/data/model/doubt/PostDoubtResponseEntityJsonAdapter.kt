/*
 * Reads and writes PostDoubtResponseEntity with Moshi, mapping the "data" key to doubtEntity and
 * the "errors" and "status" keys to properties the entity inherits from BaseResponseEntity. Only
 * doubtEntity goes through the constructor. Errors and status are assigned on the built object
 * afterwards, and only when the JSON supplied them, so an absent key keeps whatever value the
 * object already has.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostDoubtResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDoubtResponseEntity>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

  @JvmField
  val nullableDoubtForumDataAdapter: JsonAdapter<DoubtForumData?> =
      moshi.adapter(DoubtForumData::class.java, emptySet(), "doubtEntity")

  @JvmField
  val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PostDoubtResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): PostDoubtResponseEntity {
    var doubtEntity: DoubtForumData? = null
    var errors: List<String>? = null
    // Separates an absent "errors" key from an explicit null: {"errors": null} sets errors to
    // null, while no key at all leaves the object's existing errors untouched.
    var errorsSet: Boolean = false
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> doubtEntity = nullableDoubtForumDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errorsSet = true
        }
        // A null status is rejected with an error, so status can only be stored as a real number.
        2 -> status = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result0 = PostDoubtResponseEntity(
        doubtEntity = doubtEntity
    )
    result0.errors = if (errorsSet) errors else result0.errors
    // The local status stays null when the key is missing, so the elvis falls back to the object's
    // existing status; for example, {"data": null} leaves status unchanged.
    result0.status = status ?: result0.status
    return result0
  }

  override fun toJson(writer: JsonWriter, value: PostDoubtResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDoubtForumDataAdapter.toJson(writer, value.doubtEntity)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

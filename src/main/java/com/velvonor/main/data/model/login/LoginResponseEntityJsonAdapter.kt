/*
 * Reads and writes LoginResponseEntity as a JSON object with data, errors and status keys. Only
 * data goes through the constructor, while errors and status are mutable properties from the
 * parent class. So fromJson collects all three values, builds the object, then assigns the other
 * two. toJson writes all three keys from the finished object.
 */
package com.velvonor.main.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "ArrayInDataClass",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "unused"
)
public class LoginResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

  private val nullableLoginDataAdapter: JsonAdapter<LoginData?> =
      moshi.adapter<LoginData?>(LoginData::class.java, emptySet(), "loginData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "status")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoginResponseEntity").append(')') }

  public override fun fromJson(reader: JsonReader): LoginResponseEntity {
    var loginData: LoginData? = null
    var status: Int? = null
    // errorSet tells an absent errors key from one sent as null: for example {"errors": null} sets
    // errors to null, while {} leaves whatever value the new object already had.
    var errorSet = false
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loginData = nullableLoginDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errorSet = true
        }
        // status is a non-null Int, so a JSON null is rejected with an exception naming the field,
        // while a missing status key just leaves the local null.
        2 -> status = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = LoginResponseEntity(
        loginData = loginData
    )
    // Both assignments run after construction, so an absent key falls back to the value the object
    // was built with.
    result.errors = if (errorSet) errors else result.errors
    result.status = status ?: result.status
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponseEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableLoginDataAdapter.toJson(writer, value_.loginData)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value_.errors)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

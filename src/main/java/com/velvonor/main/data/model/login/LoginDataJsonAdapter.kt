/*
 * Converts LoginData to and from a JSON object, using the same eight key names as the @Json
 * annotations. The constructor builds one option table and four child adapters from the given
 * Moshi instance. fromJson matches each incoming key against the table and hands its value to the
 * matching child adapter. toJson writes the eight keys in a fixed order through the same adapters.
 */
package com.velvonor.main.data.model.login

import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier",
  "unused"
)
public class LoginDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginData>() {
  /**
   * Order matters because selectName returns a position in this list, from 0 for username to 7 for
   * batches, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "name", "email",
      "mobile", "auth_token", "is_faculty", "subjects", "batches")

  /**
   * One string adapter serves all five string fields, and the last argument only labels the
   * property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "userName")

  /**
   * The boxed Boolean type lets a JSON null become a null isFaculty instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFaculty")

  private val nullableListOfSubjectsDataAdapter:
      JsonAdapter<List<SubjectsData>?> =
      moshi.adapter<List<SubjectsData>?>(Types.newParameterizedType(List::class.java,
      SubjectsData::class.java), emptySet(), "subjects")

  private val nullableListOfBatchesDataAdapter:
      JsonAdapter<List<BatchesData>?> =
      moshi.adapter<List<BatchesData>?>(Types.newParameterizedType(List::class.java,
      BatchesData::class.java), emptySet(), "batches")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginData").append(')') }

  /**
   * Every field starts null, so an absent key and a key sent as null both leave null in the
   * result, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): LoginData {
    var userName: String? = null
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    var token: String? = null
    var isFaculty: Boolean? = null
    var subjects: List<SubjectsData>? = null
    var batches: List<BatchesData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1, and both its name and its whole value, even a nested object, are
      // skipped so reading stays on the next key.
      when (reader.selectName(options)) {
        0 -> userName = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> mobile = nullableStringAdapter.fromJson(reader)
        4 -> token = nullableStringAdapter.fromJson(reader)
        5 -> isFaculty = nullableBooleanAdapter.fromJson(reader)
        6 -> subjects = nullableListOfSubjectsDataAdapter.fromJson(reader)
        7 -> batches = nullableListOfBatchesDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginData(
        userName = userName,
        name = name,
        email = email,
        mobile = mobile,
        token = token,
        isFaculty = isFaculty,
        subjects = subjects,
        batches = batches
    )
  }

  /**
   * A null LoginData throws instead of being written as JSON null, and every key is named, with
   * null fields handed to the child adapters to write.
   */
  public override fun toJson(writer: JsonWriter, value_: LoginData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("auth_token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("is_faculty")
    nullableBooleanAdapter.toJson(writer, value_.isFaculty)
    writer.name("subjects")
    nullableListOfSubjectsDataAdapter.toJson(writer, value_.subjects)
    writer.name("batches")
    nullableListOfBatchesDataAdapter.toJson(writer, value_.batches)
    writer.endObject()
  }
}

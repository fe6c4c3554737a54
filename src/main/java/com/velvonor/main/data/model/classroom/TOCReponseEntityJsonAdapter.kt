/*
 * Converts TOCReponseEntity to and from JSON, covering its own data field and the errors and
 * status properties it inherits from BaseResponseEntity. Only data is a constructor parameter, so
 * fromJson first collects all three values and builds the entity. It then assigns errors and
 * status onto it, keeping the base class values for keys that never appeared.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TOCReponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TOCReponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

  private val nullableTOCMainDataAdapter: JsonAdapter<TOCMainData?> = moshi.adapter(
      TOCMainData::class.java, emptySet(), "tocMainData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(TOCReponseEntity)"

  override fun fromJson(reader: JsonReader): TOCReponseEntity {
    var tocMainData: TOCMainData? = null
    var errors: List<String>? = null
    var status: Int? = null
    reader.beginObject()
    // Records whether errors was present, so that an explicit JSON null can overwrite the
    // inherited value while an absent key leaves it untouched.
    var seenerrors = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tocMainData = nullableTOCMainDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          seenerrors = true
        }
        // status may be absent but not null; a JSON null here fails the parse.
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
    val result = TOCReponseEntity(
        tocMainData = tocMainData
    )
    // Example: {"errors":null} sets errors to null, while {} keeps whatever BaseResponseEntity
    // initialized it to.
    result.errors = if (seenerrors) errors else result.errors
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: TOCReponseEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTOCMainDataAdapter.toJson(writer, value.tocMainData)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

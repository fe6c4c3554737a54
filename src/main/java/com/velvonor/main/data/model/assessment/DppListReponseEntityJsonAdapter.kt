/*
 * Parses the DPP list response by passing data to the constructor and then assigning errors and
 * status afterwards, because those properties belong to BaseResponseEntity and not to the
 * constructor. Flags record whether those keys were present, so an absent key leaves the base
 * value as it was. toJson writes data, errors and status in that order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DppListReponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DppListReponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")
  private val nullableDppMainDataAdapter: JsonAdapter<DppMainData?> = moshi.adapter(DppMainData::class.java,
      emptySet(), "dppListData")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "errors")
  /**
   * This Int adapter is not nullable, so fromJson rejects a JSON null for status through
   * Util.unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DppListReponseEntity")
      .append(')') }
  override fun fromJson(reader: JsonReader): DppListReponseEntity {
    var dppListData: DppMainData? = null
    var errors: List<String>? = null
    var status: Int? = null
    var errors_set = false
    var status_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dppListData = nullableDppMainDataAdapter.fromJson(reader)
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          // errors_set separates an explicit null errors value, which is assigned, from a missing
          // key, which keeps the inherited value.
          errors_set = true
        }
        2 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          status_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DppListReponseEntity(
        dppListData = dppListData
        )
    return result.apply {
      if (errors_set) {
        this.errors = errors
      }
      if (status_set) {
        // status cannot be null once status_set is true, because a null read throws above; the
        // elvis only satisfies the nullable local's type.
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: DppListReponseEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDppMainDataAdapter.toJson(writer, value.dppListData)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

/*
 * Parses and writes DppReleaseResponseEntity, covering its own data field and the errors and
 * status properties it inherits. Because those two are set on the object after construction rather
 * than passed to it, fromJson first builds the entity from data alone and then overwrites the
 * inherited values only when the JSON supplied them.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DppReleaseResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DppReleaseResponseEntity>() {

  private val options = JsonReader.Options.of("data", "errors", "status")

  private val nullableDppReleaseMainDataAdapter =
      moshi.adapter<DppReleaseMainData?>(DppReleaseMainData::class.java, emptySet(), "dppMaindata")

  private val nullableListOfStringAdapter =
      moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java,
          String::class.java), emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("DppReleaseResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): DppReleaseResponseEntity {
    var dppMaindata: DppReleaseMainData? = null
    var errors: List<String>? = null
    // errorsSet tells an explicit "errors": null apart from an absent key: the first sets errors
    // to null, the second keeps the inherited value.
    var errorsSet = false
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dppMaindata = nullableDppReleaseMainDataAdapter.fromJson(reader)
        }
        1 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errorsSet = true
        }
        2 -> {
          status = intAdapter.fromJson(reader)
          // A null status is rejected with an exception rather than stored.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DppReleaseResponseEntity(
        dppMaindata = dppMaindata
    )
    // Inherited fields keep their defaults unless present in the JSON
    result.errors = if (errorsSet) errors else result.errors
    // status can only be null here if the key was absent, so the elvis falls back to the inherited
    // value; no status key keeps whatever BaseResponseEntity set.
    result.status = status ?: result.status
    return result
  }

  override fun toJson(writer: JsonWriter, value: DppReleaseResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDppReleaseMainDataAdapter.toJson(writer, value.dppMaindata)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("status")
    // value.status is a non-null Int, so the plain int adapter writes it.
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

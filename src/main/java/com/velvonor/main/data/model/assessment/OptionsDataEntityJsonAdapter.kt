/*
 * Converts OptionsDataEntity to and from a flat JSON object with five keys. fromJson keeps one
 * local per field, all starting null, and fills each one when its key appears, so absent keys stay
 * null and a repeated key keeps its last value; it builds the entity only after the object ends.
 * toJson writes all five keys in a fixed order.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */

class OptionsDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptionsDataEntity>() {
  /**
   * Positions 0 to 4 here match the when branches below, so adding or reordering keys needs both
   * changed together.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "statement", "is_correct",
      "is_selected", "completion_percentage")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for the boxed Boolean so a JSON null can be held; the last argument names
   * the field in error messages.
   */
  val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCorrect")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OptionsDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): OptionsDataEntity {
    var id: String? = null
    var statement: String? = null
    var isCorrect: Boolean? = null
    var isSelected: Boolean? = null
    var completionPercentage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> statement = nullableStringAdapter.fromJson(reader)
        2 -> isCorrect = nullableBooleanAdapter.fromJson(reader)
        3 -> isSelected = nullableBooleanAdapter.fromJson(reader)
        4 -> completionPercentage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionsDataEntity(
        id = id,
        statement = statement,
        isCorrect = isCorrect,
        isSelected = isSelected,
        completion_percentage = completionPercentage
    )
  }

  override fun toJson(writer: JsonWriter, value: OptionsDataEntity?) {
    if (value == null) {
      // A null entity is rejected here; wrapping this adapter with nullSafe() lets null be written
      // as JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("statement")
    nullableStringAdapter.toJson(writer, value.statement)
    writer.name("is_correct")
    nullableBooleanAdapter.toJson(writer, value.isCorrect)
    writer.name("is_selected")
    nullableBooleanAdapter.toJson(writer, value.isSelected)
    writer.name("completion_percentage")
    nullableStringAdapter.toJson(writer, value.completion_percentage)
    writer.endObject()
  }
}

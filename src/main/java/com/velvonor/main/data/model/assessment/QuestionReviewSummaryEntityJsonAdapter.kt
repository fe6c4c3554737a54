/*
 * Converts QuestionReviewSummaryEntity to and from a JSON object of five integer counts. Every key
 * is read and written through one shared nullable Int adapter; fromJson collects values into
 * null-initialised locals, so a key absent from the input stays null, then builds the entity after
 * the object closes. toJson writes the keys in the same order as the options list.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */

class QuestionReviewSummaryEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionReviewSummaryEntity>() {
  val options: JsonReader.Options = JsonReader.Options.of("answered", "skipped", "not_visited",
      "correct", "wrong")

  /**
   * Int::class.javaObjectType is the boxed Integer, so a JSON null maps to a null count instead of
   * failing.
   */
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "answered")

  /**
   * The capacity 49 is the label's exact length: 21 for the prefix, 27 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("QuestionReviewSummaryEntity").append(')') }

  override fun fromJson(reader: JsonReader): QuestionReviewSummaryEntity {
    var answered: Int? = null
    var skipped: Int? = null
    var notVisited: Int? = null
    var correct: Int? = null
    var wrong: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> answered = nullableIntAdapter.fromJson(reader)
        1 -> skipped = nullableIntAdapter.fromJson(reader)
        2 -> notVisited = nullableIntAdapter.fromJson(reader)
        3 -> correct = nullableIntAdapter.fromJson(reader)
        4 -> wrong = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionReviewSummaryEntity(
        answered = answered,
        skipped = skipped,
        notVisited = notVisited,
        correct = correct,
        wrong = wrong
    )
  }

  override fun toJson(writer: JsonWriter, value: QuestionReviewSummaryEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answered")
    nullableIntAdapter.toJson(writer, value.answered)
    writer.name("skipped")
    nullableIntAdapter.toJson(writer, value.skipped)
    writer.name("not_visited")
    nullableIntAdapter.toJson(writer, value.notVisited)
    writer.name("correct")
    nullableIntAdapter.toJson(writer, value.correct)
    writer.name("wrong")
    nullableIntAdapter.toJson(writer, value.wrong)
    writer.endObject()
  }
}

/*
 * Converts ExercisePublishRequestEntity to and from a JSON object. fromJson reads each known key
 * into a local variable and records that the key was seen. It then builds the entity with the
 * no-argument constructor and copies over only the values that were seen. toJson writes all four
 * keys with content_id first, which follows the options order rather than the order the properties
 * are declared in.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExercisePublishRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExercisePublishRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "due_date",
      "lecture_id", "questions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "questions")

  /**
   * Capacity 50 is 21 prefix characters, 28 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExercisePublishRequestEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ExercisePublishRequestEntity {
    var contentId: String? = null
    var dueDate: String? = null
    var lectureId: String? = null
    var questions: List<String>? = null
    // These flags let absent keys keep the property initializers; since every initializer is
    // currently null, an absent key and an explicit null produce the same object.
    var contentId_set = false
    var dueDate_set = false
    var lectureId_set = false
    var questions_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentId = nullableStringAdapter.fromJson(reader)
          contentId_set = true
        }
        1 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
          dueDate_set = true
        }
        2 -> {
          lectureId = nullableStringAdapter.fromJson(reader)
          lectureId_set = true
        }
        3 -> {
          questions = nullableListOfStringAdapter.fromJson(reader)
          questions_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This always builds the base class, so fromJson never returns a subclass instance even though
    // the class is open.
    val result = ExercisePublishRequestEntity()
    if (contentId_set) {
      result.contentId = contentId
    }
    if (dueDate_set) {
      result.dueDate = dueDate
    }
    if (lectureId_set) {
      result.lectureId = lectureId
    }
    if (questions_set) {
      result.questions = questions
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ExercisePublishRequestEntity?) {
    // A null entity is rejected instead of being written as JSON null; wrapping the adapter with
    // nullSafe() is how a caller accepts it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value.contentId)
    writer.name("due_date")
    nullableStringAdapter.toJson(writer, value.dueDate)
    writer.name("lecture_id")
    nullableStringAdapter.toJson(writer, value.lectureId)
    writer.name("questions")
    nullableListOfStringAdapter.toJson(writer, value.questions)
    writer.endObject()
  }
}

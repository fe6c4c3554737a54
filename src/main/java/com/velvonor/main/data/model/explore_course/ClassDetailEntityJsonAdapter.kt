/*
 * Moves ClassDetailEntity to and from JSON with Moshi, using one nullable string adapter for all
 * five count fields. Parsing records each value along with a flag saying its key appeared. It then
 * builds the object with the no-argument constructor and assigns only the flagged fields, so
 * absent keys keep the field initializers. Writing emits all five keys in a fixed order.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClassDetailEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassDetailEntity>() {
  /**
   * Indices 0 to 4 in fromJson follow this order, so index 3 is physicsCount.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("biologyCount", "chemistryCount",
      "mathsCount", "physicsCount", "totalCount")

  /**
   * This one adapter is shared by all five count fields, despite the biologyCount name passed
   * here.
   */
  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "biologyCount")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClassDetailEntity").append(')') }

  override fun fromJson(reader: JsonReader): ClassDetailEntity {
    var biologyCount: String? = null
    // Each Set flag marks that its key was present, even with a null value, so {"mathsCount":
    // null} assigns null explicitly while a missing mathsCount is left alone.
    var biologyCountSet: Boolean = false
    var chemistryCount: String? = null
    var chemistryCountSet: Boolean = false
    var mathsCount: String? = null
    var mathsCountSet: Boolean = false
    var physicsCount: String? = null
    var physicsCountSet: Boolean = false
    var totalCount: String? = null
    var totalCountSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          biologyCount = nullableStringAdapter.fromJson(reader)
          biologyCountSet = true
        }
        1 -> {
          chemistryCount = nullableStringAdapter.fromJson(reader)
          chemistryCountSet = true
        }
        2 -> {
          mathsCount = nullableStringAdapter.fromJson(reader)
          mathsCountSet = true
        }
        3 -> {
          physicsCount = nullableStringAdapter.fromJson(reader)
          physicsCountSet = true
        }
        4 -> {
          totalCount = nullableStringAdapter.fromJson(reader)
          totalCountSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"totalCount": "12", "extra": 5} skips extra and sets only totalCountSet, returning
    // an object whose totalCount is "12" while the other counts remain at their initial null.
    val result0 = ClassDetailEntity()
    if (biologyCountSet) {
      result0.biologyCount = biologyCount
    }
    if (chemistryCountSet) {
      result0.chemistryCount = chemistryCount
    }
    if (mathsCountSet) {
      result0.mathsCount = mathsCount
    }
    if (physicsCountSet) {
      result0.physicsCount = physicsCount
    }
    if (totalCountSet) {
      result0.totalCount = totalCount
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: ClassDetailEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("biologyCount")
    nullableStringAdapter.toJson(writer, value.biologyCount)
    writer.name("chemistryCount")
    nullableStringAdapter.toJson(writer, value.chemistryCount)
    writer.name("mathsCount")
    nullableStringAdapter.toJson(writer, value.mathsCount)
    writer.name("physicsCount")
    nullableStringAdapter.toJson(writer, value.physicsCount)
    writer.name("totalCount")
    nullableStringAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }
}

/*
 * Converts CourseFilterEntity to and from JSON with Moshi. Three nested adapters cover the field
 * types: one nullable string adapter shared by the six text fields, a nullable Boolean adapter for
 * on_footer, and a nullable Int adapter shared by order and resonance_category. Parsing passes
 * every field to the constructor, so a missing key and an explicit null both yield null. Writing
 * emits all nine keys in the options order.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CourseFilterEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseFilterEntity>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on it: 3
   * is on_footer, 4 is order and 5 is resonance_category.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("added_on", "description", "id",
      "on_footer", "order", "resonance_category", "slug", "title", "updated_on")

  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addedOn")

  /**
   * javaObjectType requests the boxed Boolean, so the adapter's type can carry null and matches
   * the nullable onFooter property.
   */
  @JvmField
  val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onFooter")

  @JvmField
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "order")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CourseFilterEntity").append(')') }

  override fun fromJson(reader: JsonReader): CourseFilterEntity {
    var addedOn: String? = null
    var description: String? = null
    var id: String? = null
    var onFooter: Boolean? = null
    var order: Int? = null
    var resonanceCategory: Int? = null
    var slug: String? = null
    var title: String? = null
    var updatedOn: String? = null
    reader.beginObject()
    // Example: {"order": 3, "on_footer": false, "extra": [1]} sets order to 3 and onFooter to
    // false, skips extra along with its whole array, and leaves the other seven fields null. A
    // repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addedOn = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> onFooter = nullableBooleanAdapter.fromJson(reader)
        4 -> order = nullableIntAdapter.fromJson(reader)
        5 -> resonanceCategory = nullableIntAdapter.fromJson(reader)
        6 -> slug = nullableStringAdapter.fromJson(reader)
        7 -> title = nullableStringAdapter.fromJson(reader)
        8 -> updatedOn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseFilterEntity(
        addedOn = addedOn,
        description = description,
        id = id,
        onFooter = onFooter,
        order = order,
        resonanceCategory = resonanceCategory,
        slug = slug,
        title = title,
        updatedOn = updatedOn
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseFilterEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("added_on")
    nullableStringAdapter.toJson(writer, value.addedOn)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("on_footer")
    nullableBooleanAdapter.toJson(writer, value.onFooter)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value.order)
    writer.name("resonance_category")
    nullableIntAdapter.toJson(writer, value.resonanceCategory)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("updated_on")
    nullableStringAdapter.toJson(writer, value.updatedOn)
    writer.endObject()
  }
}

/*
 * Converts CoursesDataEntity to and from JSON objects field by field. The constructor takes one
 * delegate adapter per property type from the supplied Moshi, plus a pre-encoded table of the 21
 * keys. fromJson reads keys in any order into local variables, matching each key to its table
 * index. It builds the entity only after the object closes, and that is where it enforces that
 * actual_fee is present. toJson writes all 21 keys in one fixed order, each through the same
 * delegate that reads it.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoursesDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoursesDataEntity>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * those positions 0 to 20, so reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actual_fee", "added_on",
            "batch", "categories", "classes", "description", "enroll_url", "id", "is_partial",
            "online_testing_hours", "on_footer", "order", "partail_amount", "per_lecture", "price",
            "resonance_ref_key", "start_date", "subjects", "title", "total_academic_hours",
            "updated_on")

    /**
     * The trailing name only labels lookup errors. This adapter serves actual_fee alone, which is
     * the one field whose JSON null is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "actual_fee")

    /**
     * This single instance serves every nullable String property, not only added_on.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "added_on")

    /**
     * This adapter is shared by categories and classes.
     */
    private val nullableCourseFilterEntityAdapter: JsonAdapter<CourseFilterEntity?> =
            moshi.adapter(CourseFilterEntity::class.java, emptySet(), "categories")

    /**
     * javaObjectType requests the boxed Boolean, so JSON null maps to a Kotlin null rather than
     * failing as a primitive would. It serves both is_partial and on_footer.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPartial")

    /**
     * This adapter uses a boxed Integer. A fractional or out-of-range number such as 2.5 makes
     * JsonReader.nextInt throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    /**
     * The parameterized type keeps the element type SubjectDataEntity, which a raw List class
     * would lose to erasure, so Moshi can resolve the element adapter.
     */
    private val nullableListOfSubjectDataEntityAdapter: JsonAdapter<List<SubjectDataEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SubjectDataEntity::class.java), emptySet(), "subjects")

    /**
     * Returns a fixed label that identifies this adapter in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CoursesDataEntity)"
    }

    /**
     * Each local starts as null, so a missing key leaves its property null. A repeated key
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): CoursesDataEntity {
        var actual_fee: String? = null
        var added_on: String? = null
        var batch: String? = null
        var categories: CourseFilterEntity? = null
        var classes: CourseFilterEntity? = null
        var description: String? = null
        var enrollUrl: String? = null
        var id: String? = null
        var isPartial: Boolean? = null
        var onlineTestingHours: String? = null
        var onFooter: Boolean? = null
        var order: Int? = null
        var partailAmount: String? = null
        var perLecture: String? = null
        var price: String? = null
        var resonanceRefKey: String? = null
        var startDate: String? = null
        var subjects: List<SubjectDataEntity>? = null
        var title: String? = null
        var totalAcademicHours: String? = null
        var updatedOn: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "actual_fee": null fails here with unexpectedNull. An absent key is
                // caught later, when the entity is built.
                0 -> actual_fee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actual_fee", "actual_fee", reader)
                // Nullable fields accept JSON null and keep it as null.
                1 -> added_on = nullableStringAdapter.fromJson(reader)
                2 -> batch = nullableStringAdapter.fromJson(reader)
                3 -> categories = nullableCourseFilterEntityAdapter.fromJson(reader)
                4 -> classes = nullableCourseFilterEntityAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> enrollUrl = nullableStringAdapter.fromJson(reader)
                7 -> id = nullableStringAdapter.fromJson(reader)
                8 -> isPartial = nullableBooleanAdapter.fromJson(reader)
                9 -> onlineTestingHours = nullableStringAdapter.fromJson(reader)
                10 -> onFooter = nullableBooleanAdapter.fromJson(reader)
                11 -> order = nullableIntAdapter.fromJson(reader)
                12 -> partailAmount = nullableStringAdapter.fromJson(reader)
                13 -> perLecture = nullableStringAdapter.fromJson(reader)
                14 -> price = nullableStringAdapter.fromJson(reader)
                15 -> resonanceRefKey = nullableStringAdapter.fromJson(reader)
                16 -> startDate = nullableStringAdapter.fromJson(reader)
                17 -> subjects = nullableListOfSubjectDataEntityAdapter.fromJson(reader)
                18 -> title = nullableStringAdapter.fromJson(reader)
                19 -> totalAcademicHours = nullableStringAdapter.fromJson(reader)
                20 -> updatedOn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including nested objects or arrays. For example,
                    // "extra": {"a": [1, 2]} is consumed in one call.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for the
        // caller.
        reader.endObject()
        // If the key never appeared, missingProperty throws. For example, {"title": "X"} fails
        // here, while every other absent field simply stays null.
        return CoursesDataEntity(
                actual_fee = actual_fee ?: throw Util.missingProperty("actual_fee",
                        "actual_fee", reader),
                added_on = added_on,
                batch = batch,
                categories = categories,
                classes = classes,
                description = description,
                enrollUrl = enrollUrl,
                id = id,
                isPartial = isPartial,
                onlineTestingHours = onlineTestingHours,
                onFooter = onFooter,
                order = order,
                partailAmount = partailAmount,
                perLecture = perLecture,
                price = price,
                resonanceRefKey = resonanceRefKey,
                startDate = startDate,
                subjects = subjects,
                title = title,
                totalAcademicHours = totalAcademicHours,
                updatedOn = updatedOn
        )
    }

    /**
     * A null value is rejected. Callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CoursesDataEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in. Null properties
        // go through nullable adapters that emit JSON null, which the writer drops unless it is
        // set to serialize nulls.
        writer.beginObject()
        writer.name("actual_fee")
        stringAdapter.toJson(writer, value.actual_fee)
        writer.name("added_on")
        nullableStringAdapter.toJson(writer, value.added_on)
        writer.name("batch")
        nullableStringAdapter.toJson(writer, value.batch)
        writer.name("categories")
        nullableCourseFilterEntityAdapter.toJson(writer, value.categories)
        writer.name("classes")
        nullableCourseFilterEntityAdapter.toJson(writer, value.classes)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("enroll_url")
        nullableStringAdapter.toJson(writer, value.enrollUrl)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("is_partial")
        nullableBooleanAdapter.toJson(writer, value.isPartial)
        writer.name("online_testing_hours")
        nullableStringAdapter.toJson(writer, value.onlineTestingHours)
        writer.name("on_footer")
        nullableBooleanAdapter.toJson(writer, value.onFooter)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("partail_amount")
        nullableStringAdapter.toJson(writer, value.partailAmount)
        writer.name("per_lecture")
        nullableStringAdapter.toJson(writer, value.perLecture)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("resonance_ref_key")
        nullableStringAdapter.toJson(writer, value.resonanceRefKey)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("subjects")
        // A null list is written as JSON null. A present list is written element by element
        // through SubjectDataEntity's adapter.
        nullableListOfSubjectDataEntityAdapter.toJson(writer, value.subjects)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("total_academic_hours")
        nullableStringAdapter.toJson(writer, value.totalAcademicHours)
        writer.name("updated_on")
        nullableStringAdapter.toJson(writer, value.updatedOn)
        // Closes the object that beginObject opened above. Every name written in between must be
        // followed by exactly one value.
        writer.endObject()
    }
}

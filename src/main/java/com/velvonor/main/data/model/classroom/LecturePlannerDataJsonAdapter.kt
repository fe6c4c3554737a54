/*
 * Maps an object with the keys subject_lectures and pagination to LecturePlannerData and back.
 * Both nested values go through child adapters obtained once from Moshi, so their inner formats
 * are handled there; this class only routes the two keys.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LecturePlannerDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<LecturePlannerData>() {
    /**
     * Index 0 feeds subjectLectures and index 1 feeds pagination in fromJson, so this order must
     * match the when branches.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("subject_lectures", "pagination")

    val nullableSubjectLectureEntityAdapter: JsonAdapter<SubjectLectureEntity?> =
        moshi.adapter(
            SubjectLectureEntity::class.java,
            emptySet(), "subjectLectures"
        )

    val nullablePaginationEntityAdapter: JsonAdapter<PaginationEntity?> =
        moshi.adapter(
            PaginationEntity::class.java,
            emptySet(), "pagination"
        )

    /**
     * Capacity 40 equals the length of "GeneratedJsonAdapter(LecturePlannerData)": 21 + 18 + 1.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("LecturePlannerData")
            append(')')
        }

    /**
     * Missing keys stay null and a repeated key keeps its last value. The object is built only
     * after endObject, so key order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): LecturePlannerData {
        var subjectLectures: SubjectLectureEntity? = null
        var pagination: PaginationEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subjectLectures = nullableSubjectLectureEntityAdapter.fromJson(reader)
                1 -> pagination = nullablePaginationEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LecturePlannerData(
            subjectLectures = subjectLectures,
            pagination = pagination
        )
    }

    /**
     * Always passes both keys to the writer, subject_lectures first. A null value throws, so
     * callers must wrap the adapter with nullSafe() for nullable fields.
     */
    override fun toJson(writer: JsonWriter, value: LecturePlannerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject_lectures")
        nullableSubjectLectureEntityAdapter.toJson(writer, value.subjectLectures)
        writer.name("pagination")
        nullablePaginationEntityAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}

/*
 * Converts CoursesEntity to and from a JSON object with sixteen known keys through Moshi. When
 * reading, each key is matched to an index in `options`, parsed by the matching shared adapter,
 * and recorded together with a flag saying it was seen. Once the object ends, a new CoursesEntity
 * is made with its no-argument constructor, and only the fields that were seen are assigned. When
 * writing, all sixteen names are emitted in the same fixed order as `options`.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoursesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CoursesEntity>() {
  /**
   * The position of each name here is the number its `when` branch in fromJson matches on:
   * "classs" is 0, "exam" is 4 and "totalAcademicHrs" is 15. Reordering this list without
   * renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classs", "courseDecription",
      "discountedFee", "discussionClassData", "exam", "fullFee", "hrsPerLecture", "isCompetitive",
      "isFullyOnline", "programName", "redirectUrl", "shortInfo", "subjectList", "testTotalHrs",
      "theoryClassData", "totalAcademicHrs")

  /**
   * One adapter instance serves every String property, not only the one named in the call.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "classs")

  /**
   * Shared by both `discussionClassData` and `theoryClassData`.
   */
  private val nullableClassDetailEntityAdapter: JsonAdapter<ClassDetailEntity?> =
      moshi.adapter<ClassDetailEntity?>(ClassDetailEntity::class.java, emptySet(), "discussionClassData")

  /**
   * `javaObjectType` asks Moshi for the boxed Boolean type, so a JSON null can be read as null and
   * not rejected the way a primitive boolean would be; it serves both Boolean flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isCompetitive")

  /**
   * The parameterized `List<String>` type makes Moshi pick a collection adapter whose elements are
   * read as strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "subjectList")

  /**
   * Boxed Int for the same null tolerance as the Boolean adapter; it serves both `testTotalHrs`
   * and `totalAcademicHrs`.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "testTotalHrs")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CoursesEntity").append(')') }

  /**
   * Consumes exactly one JSON object. If a key appears twice, the later value wins because the
   * local variable is simply overwritten.
   */
  override fun fromJson(reader: JsonReader): CoursesEntity = reader.run {
    beginObject()
    // Each `_set` flag separates a key that is absent from one that is present with an explicit
    // null, since both leave the value variable null.
    var classs: String? = null
    var classs_set = false
    var courseDecription: String? = null
    var courseDecription_set = false
    var discountedFee: String? = null
    var discountedFee_set = false
    var discussionClassData: ClassDetailEntity? = null
    var discussionClassData_set = false
    var exam: String? = null
    var exam_set = false
    var fullFee: String? = null
    var fullFee_set = false
    var hrsPerLecture: String? = null
    var hrsPerLecture_set = false
    var isCompetitive: Boolean? = null
    var isCompetitive_set = false
    var isFullyOnline: Boolean? = null
    var isFullyOnline_set = false
    var programName: String? = null
    var programName_set = false
    var redirectUrl: String? = null
    var redirectUrl_set = false
    var shortInfo: String? = null
    var shortInfo_set = false
    var subjectList: List<String>? = null
    var subjectList_set = false
    var testTotalHrs: Int? = null
    var testTotalHrs_set = false
    var theoryClassData: ClassDetailEntity? = null
    var theoryClassData_set = false
    var totalAcademicHrs: Int? = null
    var totalAcademicHrs_set = false
    while (hasNext()) {
      // `selectName` returns the index of the next name in `options`, or -1 when the name is not
      // in the list.
      when (selectName(options)) {
        0 -> {
          classs = nullableStringAdapter.fromJson(this)
          classs_set = true
        }
        1 -> {
          courseDecription = nullableStringAdapter.fromJson(this)
          courseDecription_set = true
        }
        2 -> {
          discountedFee = nullableStringAdapter.fromJson(this)
          discountedFee_set = true
        }
        3 -> {
          discussionClassData = nullableClassDetailEntityAdapter.fromJson(this)
          discussionClassData_set = true
        }
        4 -> {
          exam = nullableStringAdapter.fromJson(this)
          exam_set = true
        }
        5 -> {
          fullFee = nullableStringAdapter.fromJson(this)
          fullFee_set = true
        }
        6 -> {
          hrsPerLecture = nullableStringAdapter.fromJson(this)
          hrsPerLecture_set = true
        }
        7 -> {
          isCompetitive = nullableBooleanAdapter.fromJson(this)
          isCompetitive_set = true
        }
        8 -> {
          isFullyOnline = nullableBooleanAdapter.fromJson(this)
          isFullyOnline_set = true
        }
        9 -> {
          programName = nullableStringAdapter.fromJson(this)
          programName_set = true
        }
        10 -> {
          redirectUrl = nullableStringAdapter.fromJson(this)
          redirectUrl_set = true
        }
        11 -> {
          shortInfo = nullableStringAdapter.fromJson(this)
          shortInfo_set = true
        }
        12 -> {
          subjectList = nullableListOfStringAdapter.fromJson(this)
          subjectList_set = true
        }
        13 -> {
          testTotalHrs = nullableIntAdapter.fromJson(this)
          testTotalHrs_set = true
        }
        14 -> {
          theoryClassData = nullableClassDetailEntityAdapter.fromJson(this)
          theoryClassData_set = true
        }
        15 -> {
          totalAcademicHrs = nullableIntAdapter.fromJson(this)
          totalAcademicHrs_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // `skipValue` must follow `skipName` so that the reader lands on the next name; a nested
          // object or array is skipped whole.
          skipValue()
        }
      }
    }
    endObject()
    // Any defaults come from CoursesEntity's own property initializers, because the object is made
    // with no arguments.
    val result = CoursesEntity()
    // An absent key keeps the constructor default, while a present key overwrites it even with
    // null. For example, `{}` leaves `classs` at its default, but `{"classs": null}` sets it to
    // null.
    result.classs = if (classs_set) classs else result.classs
    result.courseDecription = if (courseDecription_set) courseDecription else result.courseDecription
    result.discountedFee = if (discountedFee_set) discountedFee else result.discountedFee
    result.discussionClassData = if (discussionClassData_set) discussionClassData else result.discussionClassData
    result.exam = if (exam_set) exam else result.exam
    result.fullFee = if (fullFee_set) fullFee else result.fullFee
    result.hrsPerLecture = if (hrsPerLecture_set) hrsPerLecture else result.hrsPerLecture
    result.isCompetitive = if (isCompetitive_set) isCompetitive else result.isCompetitive
    result.isFullyOnline = if (isFullyOnline_set) isFullyOnline else result.isFullyOnline
    result.programName = if (programName_set) programName else result.programName
    result.redirectUrl = if (redirectUrl_set) redirectUrl else result.redirectUrl
    result.shortInfo = if (shortInfo_set) shortInfo else result.shortInfo
    result.subjectList = if (subjectList_set) subjectList else result.subjectList
    result.testTotalHrs = if (testTotalHrs_set) testTotalHrs else result.testTotalHrs
    result.theoryClassData = if (theoryClassData_set) theoryClassData else result.theoryClassData
    result.totalAcademicHrs = if (totalAcademicHrs_set) totalAcademicHrs else result.totalAcademicHrs
    result
  }

  /**
   * A null CoursesEntity is rejected with the exception below; a null-tolerant adapter comes from
   * wrapping this one with `.nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value: CoursesEntity?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is handed to its adapter as is, null included, so a caller sees the same
    // sixteen names in the same order each time.
    writer.beginObject()
    writer.name("classs")
    nullableStringAdapter.toJson(writer, value.classs)
    writer.name("courseDecription")
    nullableStringAdapter.toJson(writer, value.courseDecription)
    writer.name("discountedFee")
    nullableStringAdapter.toJson(writer, value.discountedFee)
    writer.name("discussionClassData")
    nullableClassDetailEntityAdapter.toJson(writer, value.discussionClassData)
    writer.name("exam")
    nullableStringAdapter.toJson(writer, value.exam)
    writer.name("fullFee")
    nullableStringAdapter.toJson(writer, value.fullFee)
    writer.name("hrsPerLecture")
    nullableStringAdapter.toJson(writer, value.hrsPerLecture)
    writer.name("isCompetitive")
    nullableBooleanAdapter.toJson(writer, value.isCompetitive)
    writer.name("isFullyOnline")
    nullableBooleanAdapter.toJson(writer, value.isFullyOnline)
    writer.name("programName")
    nullableStringAdapter.toJson(writer, value.programName)
    writer.name("redirectUrl")
    nullableStringAdapter.toJson(writer, value.redirectUrl)
    writer.name("shortInfo")
    nullableStringAdapter.toJson(writer, value.shortInfo)
    writer.name("subjectList")
    nullableListOfStringAdapter.toJson(writer, value.subjectList)
    writer.name("testTotalHrs")
    nullableIntAdapter.toJson(writer, value.testTotalHrs)
    writer.name("theoryClassData")
    nullableClassDetailEntityAdapter.toJson(writer, value.theoryClassData)
    writer.name("totalAcademicHrs")
    nullableIntAdapter.toJson(writer, value.totalAcademicHrs)
    writer.endObject()
  }
}

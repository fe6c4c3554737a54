package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonClass

/**
 * One course of the explore response model; every field starts null and CoursesEntityJsonAdapter
 * fills those whose keys are present.
 */
@JsonClass(generateAdapter = true)
open class CoursesEntity {
    var classs: String? = null
    var courseDecription: String? = null
    var discountedFee: String? = null
    var discussionClassData: ClassDetailEntity? = null
    var exam: String? = null
    var fullFee: String? = null
    var hrsPerLecture: String? = null
    var isCompetitive: Boolean? = null
    var isFullyOnline: Boolean? = null
    var programName: String? = null
    var redirectUrl: String? = null
    var shortInfo: String? = null
    var subjectList: List<String>? = null
    var testTotalHrs: Int? = null
    var theoryClassData: ClassDetailEntity? = null
    var totalAcademicHrs: Int? = null
}

/*
 * Holds one course record read from JSON, with each property bound to its snake_case key through
 * @Json, and lets it be passed between Android components as a Parcelable. Only actual_fee is
 * non-null. Every other property may be absent or null. categories, classes and subjects hold
 * nested entity types.
 */
package com.velvonor.main.data.model.explore_course

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CoursesDataEntity(

    @Json(name = "actual_fee")
    val actual_fee: String,

    @Json(name = "added_on")
    val added_on: String?,

    @Json(name = "batch")
    val batch: String?,

    @Json(name = "categories")
    val categories: CourseFilterEntity?,

    @Json(name = "classes")
    val classes: CourseFilterEntity?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "enroll_url")
    val enrollUrl: String?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "is_partial")
    val isPartial: Boolean?,

    @Json(name = "online_testing_hours")
    val onlineTestingHours: String?,

    @Json(name = "on_footer")
    val onFooter: Boolean?,

    @Json(name = "order")
    val order: Int?,

    @Json(name = "partail_amount")
    val partailAmount: String?,

    @Json(name = "per_lecture")
    val perLecture: String?,

    @Json(name = "price")
    val price: String?,

    @Json(name = "resonance_ref_key")
    val resonanceRefKey: String?,

    @Json(name = "start_date")
    val startDate: String?,

    @Json(name = "subjects")
    val subjects: List<SubjectDataEntity>?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "total_academic_hours")
    val totalAcademicHours: String?,

    @Json(name = "updated_on")
    val updatedOn: String?
) : Parcelable

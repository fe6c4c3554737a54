/*
 * Describes one profile record as read from and written to JSON, holding both family-contact
 * fields and employment fields in a single flat type. Every property is nullable, so any key may
 * be absent from the payload. Moshi code generation pairs the class with ProfileDataJsonAdapter,
 * which maps each snake_case key to a property. Two computed properties then pick labels out of
 * the first entry in batches.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only name, profilePic, email and mobile are var. Because this is a data class, changing one of
 * them after the object has been put in a hash-based set or map also changes its hashCode.
 */
@JsonClass(generateAdapter = true)
data class ProfileData(

    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "profile_picture")
    var profilePic: String?,
    @Json(name = "division")
    val division: IDNamePairs?,
    @Json(name = "unread_notice_count")
    val unreadNotificationCount: Int?,
    @Json(name = "center_name")
    val centerName: String?,
    @Json(name = "city_name")
    val cityName: String?,
    @Json(name = "added_on")
    val addedOn: String?,
    @Json(name = "updated_on")
    val updatedOn: String?,
    @Json(name = "object_status")
    val objectStatus: Int?,
    @Json(name = "roll_no")
    val rollNo: String?,
    @Json(name = "father_name")
    val fatherName: String?,
    @Json(name = "father_email")
    val fatherEmail: String?,
    @Json(name = "father_mobile")
    val fatherMobile: String?,
    @Json(name = "mother_name")
    val motherName: String?,
    @Json(name = "mother_email")
    val motherEmail: String?,
    @Json(name = "mother_mobile")
    val motherMobile: String?,
    @Json(name = "status")
    val status: Boolean?,
    @Json(name = "medium")
    val medium: String?,
    @Json(name = "subjects")
    val subjects: List<SubjectsData>?,
    @Json(name = "batches")
    val batches: List<BatchesData>?,
    @Json(name = "app_update_status")
    val appUpdateStatus: Int?,
    @Json(name = "email")
    var email: String?,
    @Json(name = "mobile")
    var mobile: String?,
    @Json(name = "department")
    val department: String?,
    @Json(name = "designation")
    val designation: String?,
    @Json(name = "employment_type")
    val employmentType: String?,
    @Json(name = "center")
    val center: String?,
    @Json(name = "employee_code")
    val employeeCode: String?,
    @Json(name = "reporting_manager")
    val reportingManager: Int?,
    @Json(name = "date_of_joining")
    val dateOfJoining: String?
) {
    // Returns an empty string when batches is null or empty. It returns null when the first batch
    // has no program, or when that program's pairLabel is null, so callers must handle both cases.
    val firstProgramLabel: String?
        get() = if (batches?.isNotEmpty() == true) {
            // Only index 0 is read; with three batches, the labels of entries 1 and 2 are ignored.
            batches[0].program?.pairLabel
        } else
            ""

    // Works like firstProgramLabel: an empty string for a null or empty list, otherwise the first
    // batch's batchLabel as it stands.
    val firstBatchName: String?
        get() = if (batches?.isNotEmpty() == true) {
            batches[0].batchLabel
        } else
            ""
}

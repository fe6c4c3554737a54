/*
 * Holds the user fields read from a login reply: identity and contact strings, the auth token, a
 * faculty flag, and subject and batch lists. All of them are nullable, so a missing key simply
 * stays null.
 */
package com.velvonor.main.data.model.login

import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
    @Json(name = "username")
    val userName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "auth_token")
    val token: String?,
    @Json(name = "is_faculty")
    val isFaculty: Boolean?,
    @Json(name = "subjects")
    val subjects: List<SubjectsData>?,
    @Json(name = "batches")
    val batches: List<BatchesData>?
)

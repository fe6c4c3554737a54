/*
 * Wraps FacultyDashboardData under the "data" key, with errors and status inherited from
 * BaseResponseEntity.
 */
package com.velvonor.main.data.model.dashboard

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacultyDashboardResponseEntity(
    @Json(name = "data") val dashboardData: FacultyDashboardData?,
) : BaseResponseEntity()

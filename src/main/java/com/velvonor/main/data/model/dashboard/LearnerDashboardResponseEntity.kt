/*
 * Holds the dashboard payload read from the response's data key, and extends BaseResponseEntity.
 */
package com.velvonor.main.data.model.dashboard

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearnerDashboardResponseEntity(
    @Json(name = "data")
    val dashboardData: DashboardData?
) : BaseResponseEntity()

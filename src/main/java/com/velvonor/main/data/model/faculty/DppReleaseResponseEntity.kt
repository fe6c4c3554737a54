/*
 * Response body whose data key holds DppReleaseMainData; errors and status come from
 * BaseResponseEntity, and toString prints only dppMaindata.
 */
package com.velvonor.main.data.model.faculty

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppReleaseResponseEntity(
    @Json(name = "data") val dppMaindata: DppReleaseMainData?
):BaseResponseEntity(){
    override fun toString(): String {
        return StringBuilder().append("DppReleaseResponseEntity").append("(").append("dppMaindata=").append(dppMaindata).append(")").toString()
    }
}

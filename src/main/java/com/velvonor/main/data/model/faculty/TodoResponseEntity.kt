/*
 * Wraps a to-do payload under the data key and inherits everything else from BaseResponseEntity.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvonor.base.data.model.BaseResponseEntity

@JsonClass(generateAdapter = true)
data class TodoResponseEntity(
        @Json(name = "data") val todoData: TodoData?
) : BaseResponseEntity()

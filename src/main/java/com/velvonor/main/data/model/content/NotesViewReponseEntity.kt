/*
 * Wraps a single NotesViewData under the "data" key, adding the response fields inherited from
 * BaseResponseEntity.
 */
package com.velvonor.main.data.model.content

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesViewReponseEntity(
    @Json(name = "data") val notesViewData: NotesViewData?
): BaseResponseEntity()

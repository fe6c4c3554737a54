package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys "id" and "name" fill the fields of the same names.
 */
@JsonClass(generateAdapter = true)
data class LanguageData(@Json(name="id")val id:String?,@Json(name="name")val name:String?)

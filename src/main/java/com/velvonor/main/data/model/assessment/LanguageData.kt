package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "name" fills message, while id keeps its own key.
 */
@JsonClass(generateAdapter = true)
data class LanguageData(@Json(name="id")val id:String?,@Json(name="name")val message:String?)

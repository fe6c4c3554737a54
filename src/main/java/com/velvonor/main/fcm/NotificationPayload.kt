/*
 * Holds the four optional string fields of a push payload. Moshi reads it from JSON by the listed
 * keys, and Parcelize lets it travel as an intent extra.
 */
package com.velvonor.main.fcm

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NotificationPayload(
    @Json(name = "title")
    val title: String?,

    @Json(name = "message")
    val message: String?,

    @Json(name = "notification_type")
    val notificationType: String?,

    @Json(name = "url")
    val url: String?
) : Parcelable

/*
 * Holds one subject record as four nullable strings taken from the JSON keys id, image_url,
 * subject_hours and subject_name, and lets it be passed in an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.velvonor.main.data.model.explore_course

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectDataEntity(
    @Json(name = "id") val id: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "subject_hours") val subjectHours: String?,
    @Json(name = "subject_name") val subjectName: String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(subjectHours)
        parcel.writeString(subjectName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectDataEntity> {
            // Reads the four strings in the order writeToParcel wrote them, so adding or
            // reordering a field needs the same change in both places.
            override fun createFromParcel(parcel: Parcel): SubjectDataEntity =
                SubjectDataEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<SubjectDataEntity?> = arrayOfNulls(size)
        }
    }
}

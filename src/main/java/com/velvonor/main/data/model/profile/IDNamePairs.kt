package com.velvonor.main.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An id with its name, e.g. a learner's division or a doubt's author. Parcelable by hand (a doubt
 * carries its author in an Intent): writeToParcel and CREATOR keep the same field order.
 */
@JsonClass(generateAdapter = true)
data class IDNamePairs(
    @Json(name = "id") val namePairId: String?,
    @Json(name = "name") val namePairName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(namePairId)
        dest.writeString(namePairName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IDNamePairs> = object : Parcelable.Creator<IDNamePairs> {
            override fun createFromParcel(source: Parcel): IDNamePairs =
                IDNamePairs(source.readString(), source.readString())

            override fun newArray(size: Int): Array<IDNamePairs?> = arrayOfNulls(size)
        }
    }
}

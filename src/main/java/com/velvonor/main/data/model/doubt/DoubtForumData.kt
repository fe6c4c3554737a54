/*
 * Holds one doubt-forum post as Moshi reads it from JSON, and lets it be passed between Android
 * components as a Parcelable. Every field is nullable, so a post with missing keys still builds.
 * writeToParcel and CREATOR must write and read the fields in the same order. Each nullable object
 * or Boolean is preceded by a presence flag. addedTime turns the raw added_on timestamp into a
 * display time.
 */
package com.velvonor.main.data.model.doubt

import android.os.Parcel
import android.os.Parcelable
import com.velvonor.main.data.model.profile.IDNamePairs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class DoubtForumData(
    @Json(name = "id") val id: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "media") val media: String?,
    @Json(name = "user") val user: IDNamePairs?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "added_on") val added_on: String?,
    @Json(name = "is_faculty_answered") val isFacultyAnswered: Boolean?,
    @Json(name = "is_new") var isNew: Boolean?
) : Parcelable {

    // Time of day of added_on in 12-hour form, e.g. "04:30 PM"
    val addedTime: String
        get() {
            // A six-digit fraction is cut to milliseconds, and the pattern expects an RFC 822
            // offset such as +0530 after it. A string in any other shape makes parse throw
            // ParseException; a missing added_on gives "".
            val  dateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // The parse keeps the offset from the string, but both formatters use the JVM default
            // time zone, so the result is local time. For example, a time of 10:00 at +0000 shows
            // as "03:30 PM" on a device set to +0530.
            val  sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            return sdf.format(dateFormat.parse((added_on ?: return "").replace(Regex("(\\.\\d{3})\\d{3}"), "\$1")))
        }

    override fun describeContents(): Int = 0

    /**
     * Strings go in directly, since writeString accepts null. The user object and both Booleans
     * get an int flag first: 1 if a value follows, 0 if none does.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(media)
        dest.writeInt(user?.let { 1 } ?: 0)
        user?.writeToParcel(dest, 0)
        dest.writeString(subject)
        dest.writeString(added_on)
        // Example: isFacultyAnswered = false writes 1 then 0; null writes only 0. That is why
        // createFromParcel reads the second int only after a non-zero flag.
        dest.writeInt(isFacultyAnswered?.let { 1 } ?: 0)
        isFacultyAnswered?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(isNew?.let { 1 } ?: 0)
        isNew?.let { dest.writeInt(if (it) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubtForumData> = object : Parcelable.Creator<DoubtForumData> {
            // Reads in exactly the order writeToParcel wrote. Adding or moving a field here
            // without the same change there shifts every later read.
            override fun createFromParcel(source: Parcel): DoubtForumData = DoubtForumData(
                id = source.readString(),
                description = source.readString(),
                media = source.readString(),
                user = if (source.readInt() == 0)
                    null
                else
                    IDNamePairs.CREATOR.createFromParcel(source),
                subject = source.readString(),
                added_on = source.readString(),
                isFacultyAnswered = if (source.readInt() == 0) null else source.readInt() != 0,
                isNew = if (source.readInt() == 0) null else source.readInt() != 0
            )

            // Array slots start null and are filled by the Parcel framework.
            override fun newArray(size: Int): Array<DoubtForumData?> = arrayOfNulls(size)

        }
    }
}

/*
 * Describes a course filter parsed from snake_case JSON keys and passed between Android components
 * as a Parcelable. Strings are written to the parcel directly. Each nullable Boolean or Int is
 * written as a presence flag followed by the value when present. createFromParcel must read fields
 * in exactly the writeToParcel order, or later fields are misread.
 */
package com.velvonor.main.data.model.explore_course

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseFilterEntity(
    @Json(name = "added_on")
    val addedOn: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "on_footer")
    val onFooter: Boolean?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "resonance_category")
    val resonanceCategory: Int?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "updated_on")
    val updatedOn: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(addedOn)
      writeString(description)
      writeString(id)
      // Example: order 7 writes 1 then 7, a null order writes only 0, and onFooter true writes 1
      // then 1.
      if (onFooter == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (onFooter) 1 else 0)
      }
      if (order == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(order)
      }
      if (resonanceCategory == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(resonanceCategory)
      }
      writeString(slug)
      writeString(title)
      writeString(updatedOn)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CourseFilterEntity> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<CourseFilterEntity> {
    /**
     * Each nullable number reads its flag first; a zero flag yields null without reading a value,
     * which keeps the following reads aligned.
     */
    override fun createFromParcel(parcel: Parcel): CourseFilterEntity = CourseFilterEntity(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
      if (parcel.readInt() != 0) parcel.readInt() else null,
      if (parcel.readInt() != 0) parcel.readInt() else null,
      parcel.readString(),
      parcel.readString(),
      parcel.readString())

    override fun newArray(size: Int): Array<CourseFilterEntity?> = arrayOfNulls(size)
  }
}

/*
 * Holds the courses, classes and categories lists of a response, each of which may be null; it is
 * read from JSON through Moshi and passed between Android components as a Parcelable.
 * `writeToParcel` and `Creator.createFromParcel` must agree exactly on the layout: the three lists
 * in a fixed order, each as a presence int followed, when present, by a size and the items.
 */
package com.velvonor.main.data.model.explore_course

import android.os.Parcel
import android.os.Parcelable
import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ExploreCourseResponseEntity(
    @Json(name = "courses")
    val courses: List<CoursesDataEntity>?,
    @Json(name = "classes")
    val classes: List<CourseFilterEntity>?,
    @Json(name = "categories")
    val categories: List<CourseFilterEntity>?
) : BaseResponseEntity(), Parcelable {

    /**
     * The three blocks go in the order courses, classes, categories, and the Creator reads them in
     * that order. For example, two courses, null classes and empty categories write 1, 2, item,
     * item, 0, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and its items.
        val courses = courses
        if (courses != null) {
            parcel.writeInt(1)
            parcel.writeInt(courses.size)
            for (entity in courses) {
                // Items are written inline without any type marker, so the reader must already
                // know each element's type.
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val classes = classes
        if (classes != null) {
            parcel.writeInt(1)
            parcel.writeInt(classes.size)
            for (entity in classes) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val categories = categories
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (entity in categories) {
                entity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back exactly what `writeToParcel` wrote, block by block.
     */
    class Creator : Parcelable.Creator<ExploreCourseResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ExploreCourseResponseEntity {
            val courses: ArrayList<CoursesDataEntity>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                courses = ArrayList<CoursesDataEntity>(size)
                // Counts the stored size down to zero; a size of 0 gives an empty list.
                while (size != 0) {
                    // Looks up the Parcelable creator for CoursesDataEntity through
                    // kotlinx.parcelize, then reads one item.
                    courses.add(parcelableCreator<CoursesDataEntity>().createFromParcel(parcel) as CoursesDataEntity)
                    size--
                }
            } else {
                courses = null
            }
            val classes: ArrayList<CourseFilterEntity>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                classes = ArrayList<CourseFilterEntity>(size)
                while (size != 0) {
                    classes.add(CourseFilterEntity.CREATOR.createFromParcel(parcel) as CourseFilterEntity)
                    size--
                }
            } else {
                classes = null
            }
            // Starts as null, so only a nonzero flag assigns a list.
            var categories: ArrayList<CourseFilterEntity>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                categories = ArrayList<CourseFilterEntity>(size)
                while (size != 0) {
                    categories.add(CourseFilterEntity.CREATOR.createFromParcel(parcel) as CourseFilterEntity)
                    size--
                }
            }
            return ExploreCourseResponseEntity(courses, classes, categories)
        }

        override fun newArray(size: Int): Array<ExploreCourseResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreCourseResponseEntity> = Creator()
    }
}

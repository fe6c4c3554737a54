/*
 * A mutable model whose only content is a nullable list of CoursesEntity items.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonClass

/**
 * Explore course response model
 */

@JsonClass(generateAdapter = true)
open class ExploreCourseResponseModel {

    var courses: List<CoursesEntity>? = null

}

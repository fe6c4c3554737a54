/*
 * Request body with four optional, mutable properties that all start as null, so callers set only
 * the ones they need before it is serialized by key.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ExercisePublishRequestEntity {

    @Json(name = "due_date")
    var dueDate : String? = null

    @Json(name = "content_id")
    var contentId : String? = null

    @Json(name = "lecture_id")
    var lectureId : String? = null

    @Json(name = "questions")
    var questions : List<String>? = null
}

/*
 * Holds one key and value pair; color and colorId are marked transient, so JSON conversion leaves
 * them out.
 */
package com.velvonor.main.data.model.assessment

import android.graphics.drawable.Drawable
import com.squareup.moshi.Json

open class QuestionReviewSummaryDataModel {
    @Json(name = "key")
    var key: String? = null
    @Json(name = "value")
    var value: Int? = null

    @Json(name = "color")
    @Transient
    var color: Drawable? = null

    @Transient
    var colorId: Int? = null
}

/*
 * Holds per-subject counts as nullable strings, all starting null, which Moshi fills through a
 * dedicated adapter class.
 */
package com.velvonor.main.data.model.explore_course

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ClassDetailEntity {
    @JvmField
    var biologyCount: String? = null
    @JvmField
    var chemistryCount: String? = null
    @JvmField
    var mathsCount: String? = null
    @JvmField
    var physicsCount: String? = null
    @JvmField
    var totalCount: String? = null
}

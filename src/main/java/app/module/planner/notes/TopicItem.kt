package app.module.planner.notes

import com.multilevelview.models.RecyclerViewItem

/**
 * Fixed view type 4; refId groups the checked topic ids in the adapter.
 */
open class TopicItem : RecyclerViewItem(4) {
    var contentId: String? = null
    var description: String? = null
    var contentSubtype: Int? = null
    var refId: String? = null
    var isReleased: Boolean? = null
    var chapterId: String? = null
}

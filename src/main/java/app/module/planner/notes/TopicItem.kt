package app.module.planner.notes

import com.multilevelview.models.RecyclerViewItem

/**
 * Fixed view type 4; unitKey groups the checked topic names in the adapter.
 */
open class TopicItem : RecyclerViewItem(4) {
    var name: String? = null
    var description: String? = null
    var order: Int? = null
    var unitKey: String? = null
    var isEnabled: Boolean? = null
    var thumbnailUrl: String? = null
}

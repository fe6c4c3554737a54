package app.module.planner.notes

import com.multilevelview.models.RecyclerViewItem

/**
 * Fields stay null until filled in; viewType goes unchanged to the base class.
 */
open class DisplayItem(viewType: Int) : RecyclerViewItem(viewType) {
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var isLocked: Boolean? = null
    var contentId: String? = null
}

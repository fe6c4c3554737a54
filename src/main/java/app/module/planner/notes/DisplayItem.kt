/*
 * Base row for the table of contents, adding id, label, status and delivery fields.
 */
package app.module.planner.notes

import com.multilevelview.models.RecyclerViewItem

open class DisplayItem(viewType: Int) : RecyclerViewItem(viewType) {
    var id: String? = null
    var label: String? = null
    var statusColor: String? = null
    var isDelivered: Boolean? = null
    var chapterId: String? = null
}

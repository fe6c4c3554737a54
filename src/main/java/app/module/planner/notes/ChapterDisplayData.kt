/*
 * A chapter row with view type 1 and an optional topics list.
 */
package app.module.planner.notes

data class ChapterDisplayData(
    val topics: List<TopicDisplayData>?
) : DisplayItem(1)

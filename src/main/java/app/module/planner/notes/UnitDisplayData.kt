package app.module.planner.notes

/**
 * Display model for a Unit and its child chapters.
 */
data class UnitDisplayData(
    /** List of chapter items under this unit. */
    val chapters: List<ChapterDisplayData>?,
) : DisplayItem(0)

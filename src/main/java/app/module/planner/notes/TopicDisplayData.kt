package app.module.planner.notes

/**
 * Display model for a Topic and its nested subtopic sections.
 */
data class TopicDisplayData(
    /** Optional list of nested child subtopic [SectionItem]s. */
    val subtopics: List<SectionItem>?,
) : DisplayItem(2)

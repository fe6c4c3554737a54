package app.module.planner.notes

import com.velvonor.main.data.model.classroom.BaseToCData
import com.velvonor.main.data.model.classroom.ContentData
import com.velvonor.main.data.model.classroom.UnitData

/**
 * Converts hierarchical BaseToCData into nested display models.
 *
 * Caution:
 * This class is stateful — it tracks matched indices during traversal.
 * Do not reuse instances across multiple builds — always create a new one per build call.
 */
class TocBuilder(
    var filterIds: List<Int>?,
) {
    /**
     * -1 means no chapter has matched searchLabel yet.
     */
    private val unsetIndex = -1
    private var matchedChapterIndex = unsetIndex
    private var matchedUnitIndex = unsetIndex

    /**
     * Build a list of [UnitDisplayData] from the TOC input.
     *
     * @param baseToCData The top-level ToC.
     * @param searchLabel A chapter id to look for; the indices of the first matching chapter and its unit are recorded.
     * @return List of [UnitDisplayData] with nested chapters, topics, and sections.
     */
    fun buildUnits(
        baseToCData: List<UnitData>?,
        searchLabel: String?,
    ): List<UnitDisplayData>? {
        if (baseToCData == null) return null
        val unitList = mutableListOf<UnitDisplayData>()

        baseToCData.forEachIndexed { unitIndex, unit ->
            var units: MutableList<ChapterDisplayData>? = null
            val chapters = unit.chapters

            if (chapters != null) {
                val chapterList = mutableListOf<ChapterDisplayData>()
                chapters.forEachIndexed { chapterIndex, chapterData ->
                    val topics = chapterData.topics
                    val chapterId = chapterData.id
                    val topicList =
                        if (topics != null) {
                            mutableListOf<TopicDisplayData>().apply {
                                topics.forEach { topic ->
                                    val subtopics = topic.subtopics
                                    val subtopicList =
                                        subtopics?.let {
                                            mutableListOf<SectionItem>().apply {
                                                subtopics.forEach { subtopic ->
                                                    val sectionItem = SectionItem()
                                                    // SectionItem keeps the default level from its own
                                                    // constructor.
                                                    sectionItem.chapterId = chapterId
                                                    fillBaseData(
                                                        sectionItem,
                                                        subtopic,
                                                        chapterId,
                                                    )
                                                    add(sectionItem)
                                                }
                                            }
                                        }
                                    val topicItem = TopicDisplayData(subtopics = subtopicList)
                                    topicItem.chapterId = chapterId
                                    fillBaseData(
                                        topicItem,
                                        topic,
                                        chapterId,
                                    )

                                    // This runs after fillBaseData, so a non-empty subtopic list
                                    // replaces any content children set there.
                                    if (!subtopicList.isNullOrEmpty()) topicItem.setChildren(subtopicList)
                                    add(topicItem)
                                }
                            }
                        } else {
                            null
                        }

                    val unitDisplayData = ChapterDisplayData(topics = topicList)
                    // A chapter's contentId is its own id. The adapter compares it with selectedId
                    // for highlighting.
                    fillBaseData(unitDisplayData, chapterData, chapterData.id)

                    // A non-empty topic list replaces content children set by fillBaseData.
                    if (!topicList.isNullOrEmpty()) unitDisplayData.setChildren(topicList)

                    // Only the first chapter whose id equals searchLabel is recorded. The index
                    // counts within its own unit.
                    if (searchLabel != null && matchedChapterIndex == unsetIndex) {
                        if (chapterData.id.equals(searchLabel)) matchedChapterIndex = chapterIndex
                    }

                    chapterList.add(unitDisplayData)
                }
                units = chapterList
            }

            // This check runs after each unit's chapters. The recorded unit is therefore the one
            // holding the first matched chapter.
            if (matchedUnitIndex == unsetIndex) {
                if (matchedChapterIndex != unsetIndex) matchedUnitIndex = unitIndex
            }

            val displayData: UnitDisplayData = UnitDisplayData(chapters = units)
            // The unit passes a null contentId, so unit rows are never highlighted.
            fillBaseData(displayData, unit, null)
            // A non-empty chapter list replaces content children set by fillBaseData.
            if (!units.isNullOrEmpty()) displayData.setChildren(units)
            unitList.add(displayData)
        }

        return unitList
    }

    /**
     * Fill common fields for any level of node from [BaseToCData].
     *
     * @param item The display item to populate.
     * @param unit The raw data to extract values from.
     * @return The populated display item.
     */
    private fun fillBaseData(
        item: DisplayItem,
        unit: BaseToCData,
        chapterId: String?,
    ): DisplayItem {
        item.id = unit.id
        item.label = unit.label
        item.statusColor = unit.statusColor
        item.isDelivered = unit.isDelivered
        // Each level overwrites any chapterId the caller set before.
        item.chapterId = chapterId

        // Generate child topic entries if `content` exists
        val contentList = buildContents(unit.content, item.level, chapterId)
        if (!contentList.isNullOrEmpty()) {
            item.children = contentList
        }

        return item
    }

    /**
     * Build [TopicItem]s from a list of [ContentData] one level below [level].
     *
     * Only contents whose subtype is in [filterIds] are kept; returns null when
     * [contents] is null or [filterIds] is null or empty.
     *
     * @param contents The list of raw content/topic data.
     * @param chapterId value stored in each item's chapterId.
     * @return Transformed list of [TopicItem]s.
     */
    fun buildContents(
        contents: List<ContentData>?,
        level: Int = 0,
        chapterId: String? = "",
    ): List<TopicItem>? {
        if (contents == null) return null
        // With no filter, no content entries are built at any level, not even an empty list.
        if (filterIds.isNullOrEmpty()) return null
        return run {
            contents
                .filter { content ->
                    content.contentSubtype in filterIds!!
                }.map { topic ->
                    TopicItem().apply {
                        contentId = topic.id
                        description = topic.description
                        contentSubtype = topic.contentSubtype
                        this.level = level + 1
                        refId = topic.refId
                        isReleased = topic.isReleased
                        this.chapterId = chapterId
                    }
                }.toMutableList()
        }
    }

    /**
     * This stays -1 when searchLabel is null or no chapter id matched.
     */
    fun getMatchedUnitIndex(): Int = matchedUnitIndex

    fun getMatchedChapterIndex(): Int = matchedChapterIndex
}

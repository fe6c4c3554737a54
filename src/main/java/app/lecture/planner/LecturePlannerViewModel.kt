/*
 * Drives a paged lecture planner screen. loadLectures requests one page through the classroom use
 * case and tracks the lowest and highest pages loaded so far, then passes the lectures to
 * processLectures, which sorts them and splits them into day or chapter groups for the view. Page
 * moves, subject-change events and the default load all share currentPage, pageState and the
 * loading flag, and each of them sends a request only when no load is running. On a default-page
 * load by a learner, the last lecture with attendance status 3 is highlighted and loadToc fetches
 * its table of contents, flattening nested content into a cache that getCachedToc reads.
 */
package app.lecture.planner

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.module.util.DateUtils
import app.event.AppEventBus
import app.event.SubjectChangeEvent
import app.module.planner.notes.TocBuilder
import app.module.planner.notes.TopicItem
import app.usecase.ClassroomUseCase
import app.usecase.FacultyContentUseCase
import com.velvonor.main.data.model.classroom.LectureEntity
import com.velvonor.main.data.model.classroom.SubjectLectureEntity
import java.util.Date

class LecturePlannerViewModel(
    private val lecturePlannerUsecase: ClassroomUseCase,
    private val lectureTocUsecase: FacultyContentUseCase
) : BaseViewModel() {
    var defaultPage: Int? = null
    /**
     * minPage and maxPage copy defaultPage only at construction, so a later change to defaultPage
     * does not reach them; a default-page load resets both to the page the server returns.
     */
    var minPage: Int? = defaultPage
    var maxPage: Int? = defaultPage
    /**
     * Also written to loadingState when a load starts; goToPreviousPage sets the jump state, which
     * makes processLectures post that page's groups in reverse order.
     */
    var pageState = STATES.previousState
    /**
     * White until a default-page response supplies the planner's background colour.
     */
    val colorHex = ObservableField<String?>()

    init {
        colorHex.set("#ffffff")
    }

    /**
     * Keyed by the id given to loadToc; a null value records a request that failed with server
     * errors, so loadToc does not request that id again.
     */
    val tocCache = HashMap<String, List<TopicItem>?>()

    companion object {
        const val INITIAL_STATE = 0
        const val STATE_PREVIOUS = 1
        const val STATE_NEXT = 2
        const val STATE_JUMP = 3
        val STATES = PlannerStates()
    }

    val loadingState = ObservableField<Int?>()
    /**
     * Null until a response carries pagination, because defaultPage starts null; the page moves do
     * nothing while it is null.
     */
    var currentPage : Int? = defaultPage

    val isTocLoaded = ObservableField(false)
    val lectures = MutableLiveData<List<LectureEntity>>()
    val lectureGroups = MutableLiveData<List<LectureGroup>?>()
    /**
     * Holds one more than the index computed in processLectures, or -1 after a subject change.
     */
    val highlightIndex = ObservableField<Int>()

    /**
     * Becomes true after any successful response and false on a subject change; loadLectures
     * raises the loading flag only while it is false.
     */
    val isEndOfList = ObservableField(false)
    val isEmptyState = ObservableField<Boolean?>()
    val isLastPage = ObservableBoolean(false)
    val subjectTitle = ObservableField<String>()

    val prevPage = ObservableField<Int?>()
    val nextPage = ObservableField<Int?>()

    /**
     * goes to the next page
     */
    fun goToNextPage() {

        currentPage?.let {
            // Steps one past the highest loaded page; with pages 3 to 5 loaded this asks for 6.
            // The page moves even while a load runs, but then no request is sent.
            currentPage = maxPage!! + 1

            if (!loading.get()) {
                pageState = STATES.nextState
                loadLectures()
            }
        }
    }

    /**
     * goes to the previous page
     */
    fun goToPreviousPage() {

        currentPage?.let {
            // One before the lowest loaded page, clamped at 0, so with minPage 0 page 0 is
            // requested again.
            currentPage = minPage!! - 1
            if (currentPage!! < 0) {
                currentPage = 0
            }

            if (!loading.get()) {
                // The jump state, not the previous state, is what makes processLectures reverse
                // the groups for this page.
                pageState = STATES.jumpState
                loadLectures()
            }
        }
    }

    fun loadLectures() {
        loadingState.set(pageState)
        loading.set(isEndOfList.get() == false)
        subjectTitle.set(null)
        this.isEmptyState.set(false)
        addDisposable(this.lecturePlannerUsecase.request(currentPage)
            .subscribe({ response ->
                when {
                    response?.isSuccess!! -> {
                        this.isEndOfList.set(true)
                        // currentPage still holds the requested page here, so this matches only
                        // the default load, where both are null unless defaultPage was set.
                        if (currentPage == defaultPage) {
                            response.lecturePlannerData?.subjectLectures?.information?.let {
                                this.subjectTitle.set("${it.message} ${it.value}") //set planner title
                                this.colorHex.set(it.backgroundColor)
                            }
                        }

                        // True for a default-page load: it resets the loaded range, posts the raw
                        // lecture list and allows the highlight in processLectures.
                        val fromJumpState = if (currentPage == defaultPage) {
                            //api response is default
                            lectures.postValue(response.lecturePlannerData?.subjectLectures?.lectures)
                            true
                        } else {
                            //api response is not default
                            response.lecturePlannerData?.subjectLectures?.lectures?.isEmpty()
                            false
                        }
                        val pagination = response.lecturePlannerData?.pagination
                        // From here currentPage is the page the server reports, which later page
                        // moves compare against minPage and maxPage.
                        this.currentPage = pagination?.currentPage
                        //Implementing pagination
                        currentPage?.let {
                            // A default load collapses the range to this page; otherwise the range
                            // grows on the side the page falls. With min 3 and max 5, a response
                            // for page 2 lowers min to 2 and updates only prevPage, while a page
                            // inside the range changes neither bound.
                            if (fromJumpState){
                                minPage = currentPage
                                maxPage = currentPage
                                prevPage.set(pagination?.previousResults)
                                nextPage.set(pagination?.nextResults)
                            }
                            else if (currentPage!! < minPage!!) {
                                minPage = currentPage
                                prevPage.set(pagination?.previousResults)
                            } else if (currentPage!! > maxPage!!) {
                                maxPage = currentPage
                                nextPage.set(pagination?.nextResults)
                            }
                        }
                        // With no pagination both sides are null, so the page counts as the last
                        // one.
                        isLastPage.set(currentPage == pagination?.totalPages)

                        processLectures(response.lecturePlannerData?.subjectLectures!!, fromJumpState)

                    }
                    (response.errors?.size ?: 0) > 0 -> {
                        // Only the first error is shown; a response that neither succeeds nor has
                        // errors just resets the loading flags below.
                        errorMessage.set(response.errors!![0])
                        if (currentPage == defaultPage) {
                            isEmptyState.set(true)
                        }

                    }

                }
                loading.set(false)
                loadingState.set(STATES.initialState)

            }, {
                loading.set(false)
                // Only a failed default load shows the empty state; a failed page move keeps what
                // is already shown.
                if (currentPage == defaultPage) {
                    isEmptyState.set(true)
                }
                loadingState.set(STATES.initialState)
                // Puts the page counts back in place of the "Loading..." labels.
                prevPage.notifyChange()
                nextPage.notifyChange()
                handleError(it)
            }))
    }

    private var busListenersRegistered = false

    /**
     * reloads the planner when a subject change event arrives on the event bus; only the first
     * call subscribes, so a recreated view adds no second reload
     */
    fun observeSubjectChanges()
    {
        if (busListenersRegistered) return
        busListenersRegistered = true
        addDisposable(AppEventBus.instance.observeEvents(SubjectChangeEvent::class.java).subscribe { response ->
            if (response.subjectId != null) {
                isLastPage.set(false)
                highlightIndex.set(-1)
                this@LecturePlannerViewModel.lectureGroups.postValue(null)
                this@LecturePlannerViewModel.isEndOfList.set(false)
                // Returning to the default page makes the next load a default load, which resets
                // the range, title and colour.
                currentPage = defaultPage

                // If a load is already running, the reset stays but no request is sent for the new
                // subject.
                if (!loading.get()) {
                    pageState = STATES.previousState
                    this@LecturePlannerViewModel.loadLectures()
                }
            }
        })
    }

    fun loadToc(chapterId: String?) {
        // Stays false when chapterId is null.
        isTocLoaded.set(false)
        if (chapterId == null) return
        // Also a hit for an entry cached as null after an error.
        if (tocCache.containsKey(chapterId)) {
            isTocLoaded.set(true)
        } else {
            addDisposable(lectureTocUsecase.request(chapterId)
                    .subscribe({ response ->
                        if (response?.isSuccess!!) {
                            val build = TocBuilder(listOf(4, 5, 3, 1, 2))
                            val units = mutableListOf<TopicItem>()
                            // Contents are flattened depth first: a unit's own items, then for
                            // each chapter its items, each topic's items and that topic's subtopic
                            // items, before the next unit.
                            response.tocMainData?.tocData?.units?.forEach {
                                val builder = build.buildContents(it.content)
                                if(!builder.isNullOrEmpty())
                                    units.addAll(builder)
                                it.chapters?.forEach { chapter ->
                                    val legend = build.buildContents(chapter.content)
                                    if(!legend.isNullOrEmpty())
                                        units.addAll(legend)
                                    chapter.topics?.forEach { topic ->
                                        val topicContents = build.buildContents(topic.content)
                                        if(!topicContents.isNullOrEmpty())
                                            units.addAll(topicContents)
                                        topic.subtopics?.forEach { subTopic ->
                                            val subTopicContents = build.buildContents(subTopic.content)
                                            if(!subTopicContents.isNullOrEmpty())
                                                units.addAll(subTopicContents)
                                        }
                                    }

                                }
                            }
                            tocCache.put(chapterId,units)
                        } else if ((response.errors?.size ?: 0) > 0) {
                            errorMessage.set(response.errors!![0])
                            tocCache.put(chapterId,null)
                        }
                        // Set even when the response neither succeeds nor has errors; nothing is
                        // cached then, so a later call requests again.
                        isTocLoaded.set(true)
                    }, {
                        // A thrown error leaves no cache entry, so the next call for this id
                        // retries.
                        isTocLoaded.set(true)
                        handleError(it)
                    }))
        }
    }

    /**
     * groups the lectures by chapter and date and posts the groups
     */
    fun processLectures(subjectLecture:SubjectLectureEntity,fromJumpState:Boolean) {

        val listLectures = subjectLecture.lectures

        if (!listLectures.isNullOrEmpty()) {
            // A single lecture is copied as it is, with no sorting.
            val sortedList = if (listLectures.size > 1) listLectures.sortedWith(LectureSorter) else listLectures.toList()
            val groups = arrayListOf<LectureGroup>()
            var currentGroup = LectureGroup()

            val lectureList = arrayListOf<LectureEntity>()

            // Current and previous values start from the first lecture, so index 0 compares equal
            // to its own group and closes nothing.
            var currentDate = sortedList[0].startDate
            var currentchapter: String? = sortedList[0].chapterTitle

            var previousChapter: String? = sortedList[0].chapterTitle
            var previousDate: Date? = sortedList[0].startDate


            var highlightableIndex = -1
            var highlightableId: String? = null

            sortedList.withIndex().forEach { lecture ->

                if (lecture.index == 0) {
                    currentGroup.date = lecture.value.startDate
                    currentGroup.chapterName = lecture.value.chapterTitle
                } else if (lecture.index > 0) {
                    currentDate = lecture.value.startDate
                    currentchapter = lecture.value.chapterTitle

                    previousChapter = sortedList[lecture.index - 1].chapterTitle
                    previousDate = sortedList[lecture.index - 1].startDate
                }

                // a new group starts when the chapter (learners only) or the day changes
                val groupDate = DateUtils.stripTime(currentGroup.date)
                // A new group starts when the calendar day changes, or when the chapter changes
                // for a learner. The current group is closed before this lecture is added.
                if (((currentGroup.chapterName != null)
                            && (currentGroup.chapterName != currentchapter)
                            && !isFaculty())
                    || ((groupDate != null)
                            && (groupDate != DateUtils.stripTime(currentDate)))
                ) {
                    // For a learner with A (ch1, Mon 9:00), B (ch1, Mon 11:00) and C (ch2, Tue), B
                    // joins A's group, and C's chapter change closes [A, B] so that C starts a new
                    // group.
                    addLectureGroup(currentGroup, groups, lectureList)

                    //re-init
                    currentGroup = LectureGroup()
                    // The buffer is reused for the next group; addLectureGroup already copied its
                    // contents.
                    lectureList.clear()

                }

                //adding lecture
                lectureList.add(lecture.value)

                /* chapter condition compare */
                if ((previousChapter != null)
                    && previousChapter != currentchapter
                ) {

                    // After a chapter change the group takes this lecture's chapter and date.
                    // After a change of day alone only the date is set, so that group has no
                    // chapter and the chapter test skips it.
                    currentGroup.chapterName = lecture.value.chapterTitle
                    currentGroup.date = lecture.value.startDate

                } else if ((previousDate != null)
                    && (previousDate != currentDate)
                ) {
                    // Compares full timestamps, so a later lecture on the same day also moves the
                    // group date to its own start.
                    currentGroup.date = lecture.value.startDate
                }

                if (lecture.index == (sortedList.size - 1)) {
                    // The last lecture closes the final group, so each sorted lecture ends up in
                    // exactly one group.
                    addLectureGroup(currentGroup, groups, lectureList)
                }

                // Highlight condition
                if (lecture.value.attendanceStatus != null
                    && lecture.value.attendanceStatus == 3
                ) {

                    // Groups closed so far plus this lecture's position. With one group closed and
                    // a match at index 2 this is 3. On the last lecture the final group is already
                    // added, so it is not counted again. A later match overwrites an earlier one.
                    highlightableIndex = groups.size + lecture.index -
                            (if (lecture.index == (sortedList.size - 1)) 1 else 0)
                    // This id is later passed to loadToc.
                    highlightableId = lecture.value.id
                }
            }

            if(this.pageState == STATES.jumpState)
            {
                // A page reached by going back is posted in reverse order; other pages post the
                // groups list itself.
                this.lectureGroups.postValue(if (groups.size>1) groups.reversed() else groups.toList())

            }else{
                this.lectureGroups.postValue(groups)
            }


            // The highlight and its table of contents apply only to a default-page load for a
            // learner. The lecture id is passed as the chapter key.
            if(fromJumpState){
                if(highlightableIndex != -1 && !isFaculty()){
                    // Stored one higher than the computed index.
                    highlightIndex.set(highlightableIndex + 1)
                    loadToc(highlightableId)
                }
            }
            return
        }

        // An empty non-default page posts nothing and leaves the empty state false.
        if (fromJumpState) {
            isEmptyState.set(true)
            this.lectureGroups.postValue(null)
        }
    }

    /**
     * adds the group, holding a copy of the given lectures, to the groups
     */
    fun addLectureGroup(
        group: LectureGroup,
        groups: ArrayList<LectureGroup>,
        groupLectures: ArrayList<LectureEntity>
    ) {
        // A fresh list is used because the caller clears and reuses its buffer for the next group,
        // which would otherwise empty this group too.
        group.lectures = arrayListOf()
        group.lectures!!.addAll(groupLectures)
        groups.add(group)
    }

    /**
     * @return List<TopicItem> cached for the given id, or null
     * @param id the id the table of contents was loaded for
     */
    fun getCachedToc(id: String?): List<TopicItem>? {
        // Returns null both for an unknown id and for one whose load failed with errors.
        return if (id != null && tocCache.containsKey(id)) {
            tocCache.get(id)
        } else {
            null
        }
    }
}
/**
 * Exposes the companion's state constants as properties of the one shared STATES instance, whose
 * values go into pageState and loadingState.
 */
class PlannerStates {
    val previousState = LecturePlannerViewModel.STATE_PREVIOUS
    val nextState = LecturePlannerViewModel.STATE_NEXT
    val jumpState = LecturePlannerViewModel.STATE_JUMP
    val initialState = LecturePlannerViewModel.INITIAL_STATE
}

/*
 * Loads the faculty to-do for one date through the use case and publishes the result through
 * observable fields and LiveData that the fragment binds to. Each loadTodo call first clears the
 * old data, then on success shows the lectures. When no date was asked for and that day has no
 * lectures, it calls itself once with the next future lecture date, or else the last past one. It
 * also picks the lecture matching an id to preselect and collects the dates that still have
 * pending actions.
 */
package app.faculty.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.module.util.DateUtils
import app.usecase.FacultyTodoUseCase
import com.velvonor.main.data.model.faculty.LectureTodoData
import com.velvonor.main.data.model.faculty.TodoData
import com.velvonor.main.data.model.faculty.TodoResponseEntity
import java.text.SimpleDateFormat
import java.util.Date

class LectureTodoViewModel(private var todoListUsecase : FacultyTodoUseCase) : BaseViewModel()
{
    /**
     * Becomes true after any successful response, even one with no lectures.
     */
    val hasTodo = ObservableField<Boolean>(false)
    val emptyState = ObservableField<Boolean>(false)
    val todoData = MutableLiveData<TodoData>()
    /**
     * Index in the lecture list to select; it is only set when a matching id is found.
     */
    val selectedPosition = ObservableField<Int>()
    /**
     * Normalized dates that still have pending actions; set to null while a load is running.
     */
    val dates = MutableLiveData<HashSet<Date>>()
    val hasActivities = ObservableBoolean(false)

    fun loadTodo(date: String?, lectureId: String?)
    {
        todoData.postValue(null)
        dates.postValue(null)

        hasTodo.set(false)
        // hasTodo was just set to false, so this always turns loading on.
        loading.set(hasTodo.get() != null && hasTodo.get() == false)
        emptyState.set(false)

        // The subscription is kept through addDisposable and is cleared with the other disposables
        // of the view model.
        val disposable = todoListUsecase.request(date)
                .subscribe({ response: TodoResponseEntity? ->

                    if(response?.isSuccess!!)
                    {
                        hasTodo.set(true)
                        todoData.postValue(response.todoData)

                        if(response.todoData?.lectures.isNullOrEmpty())
                        {

                            // Only a load with no date falls back to another date, and the
                            // fallback passes a real date, so it recurses at most once.
                            if(date == null && response?.todoData?.getFormattedFutureLectureDate()?.isNotEmpty() == true)
                            {
                                loadTodo(response.todoData!!.getFormattedFutureLectureDate(), lectureId)
                                return@subscribe
                            }
                            else if(date == null && response?.todoData?.getFormattedPastLectureDate()?.isNotEmpty() == true)
                            {
                                loadTodo(response.todoData!!.getFormattedPastLectureDate(), lectureId)
                                return@subscribe
                            }
                            else
                            {
                                // An empty day with nothing to fall back to shows the empty view,
                                // yet lectures, selection and dates below are still processed.
                                emptyState.set(true)
                            }
                        }

                        selectLecture(response.todoData?.lectures, lectureId)

                        response.todoData?.pendingActionDates?.let {

                            // Each timestamp is parsed as local date-time with a numeric offset,
                            // then normalized; dates that come out equal end up as one entry in
                            // the set.
                            dates.postValue(it.map {

                                DateUtils.normalizeDate(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(it))!!
                            }.toHashSet())
                        }

                        if(response.todoData?.pendingActionDates?.size ?: 0 > 0)
                        {
                            hasActivities.set(true)
                        }
                    }
                    else
                    {
                        // A failure without errors only stops loading, and neither the empty view
                        // nor a message is shown.
                        if((response.errors?.size ?: 0) > 0)
                        {
                            emptyState.set(true)
                            errorMessage.set(response.errors!![0])
                        }
                    }

                    loading.set(false)

                }, {error: Throwable?->

                    loading.set(false)
                    // Any request error shows the empty view, and handleError deals with the
                    // throwable.
                    emptyState.set(true)
                    handleError(error)
                })

        addDisposable(disposable)
    }

    /**
     * Does nothing when the id or the list is null, or when no lecture has that id, so the
     * previous selection stays.
     */
    fun selectLecture(lectures: List<LectureTodoData>?, lectureId: String?)
    {
        if(lectureId == null || lectures == null)
            return

        // Ids must match exactly, and the first match wins.
        val pos = lectures.indexOfFirst{it.id == lectureId}
        if(pos != -1)
            selectedPosition.set(pos)
    }
}

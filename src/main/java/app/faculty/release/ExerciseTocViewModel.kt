/*
 * Loads a lecture's table of contents as a unit tree and sends two kinds of selection back to the
 * server: a map of ids through releaseToc and a flat id list through deliverTopics. Each call sets
 * loading, subscribes to its use case and hands the subscription to addDisposable. The two send
 * calls handle replies the same way: success sets contentReady and showEmpty, and a failure puts
 * the first server error into errorMessage.
 */
package app.faculty.release

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.di.factory.LectureTocUseCase
import app.di.factory.TocMapPublishUseCase
import app.module.planner.notes.TocBuilder
import app.usecase.FacultyContentUseCase
import com.multilevelview.models.RecyclerViewItem
import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.classroom.TOCReponseEntity

class ExerciseTocViewModel(
        private val lectureTocUsecase: FacultyContentUseCase,
        private val releaseContentUsecase: TocMapPublishUseCase,
        private val deliverTopicsUsecase: LectureTocUseCase
) : BaseViewModel() {

    val contentReady = ObservableBoolean().apply { set(false) }
    val errorVisible = ObservableField<Boolean>().apply { set(false) }
    val showEmpty = ObservableField<Boolean>().apply { set(false) }
    val units = MutableLiveData<List<RecyclerViewItem>>()


    fun loadToc(lectureId: String, releaseType:Int?) {
        // Resets the visible flags before the request so a reload starts clean; loading drops
        // again on success, failure and error alike.
        contentReady.set(false)
        loading.set(true)
        errorVisible.set(false)
        val subscription = lectureTocUsecase.request(lectureId).subscribe({ response: TOCReponseEntity ->
            if (response.isSuccess!!) {
                contentReady.set(true)
                // A releaseType of 1 selects the builder made with 4, 5 and 3; null or any other
                // value, e.g. 2, gets one with an empty list.
                val tocBuilder = if(releaseType!=null && releaseType==1)
                    TocBuilder(listOf(4,5,3))
                else
                    TocBuilder(listOf())

                units.postValue(tocBuilder.buildUnits(response.tocMainData?.tocData?.units, null))
            } else if ((response.errors?.size ?: 0) > 0)
            {
                // Only reached when isSuccess is false and at least one error came back; a failure
                // with no errors just clears loading.
                val messages = response.errors!!
                errorMessage.set(messages[0])
                errorVisible.set(true)
            }
            loading.set(false)
        }, { error ->
            loading.set(false)
            errorVisible.set(true)
            handleError(error)
        })
        addDisposable(subscription)
    }

    fun releaseToc(lectureId: String, mapToc:HashMap<String, ArrayList<String>>)
    {
        loading.set(true)
        val subscription = releaseContentUsecase.requestPair(lectureId, mapToc).subscribe({
            response:BaseResponseEntity ->
            if(response.isSuccess!!)
            {
                contentReady.set(true)
                showEmpty.set(true)
            }
            else
            {
                // Unlike loadToc, a failure here never sets errorVisible; only errorMessage
                // changes, and only when the list is non-empty.
                val messages = response.errors!!
                if(messages.size>0)
                    errorMessage.set(messages[0])
            }
            loading.set(false)
        }, {
            loading.set(false)
            handleError(it)
        })
        addDisposable(subscription)
    }

    fun deliverTopics(lectureId: String, selectedTocIds:ArrayList<String>)
    {
        loading.set(true)
        val subscription = deliverTopicsUsecase.requestPair(lectureId, selectedTocIds).subscribe({
            response:BaseResponseEntity ->
            if(response.isSuccess!!)
            {
                contentReady.set(true)
                showEmpty.set(true)
            }
            else
            {
                val messages = response.errors!!
                if(messages.size>0)
                    errorMessage.set(messages[0])
            }
            loading.set(false)
        }, {

            loading.set(false)
            handleError(it)
        })
        addDisposable(subscription)
    }

}

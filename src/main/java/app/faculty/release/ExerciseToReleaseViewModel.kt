/*
 * Loads a lecture's releasable exercises as a tree of list items and, on demand, the questions
 * under one exercise, posting each to its own LiveData for the fragment to observe. Both loads
 * subscribe to a use case, clear the shared loading flag when they finish, set hasItems when data
 * arrives, and hand the subscription to addDisposable.
 */
package app.faculty.release

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.di.factory.ExerciseQuestionsUseCase
import app.module.planner.notes.TocBuilder
import app.usecase.LectureExerciseUseCase
import com.multilevelview.models.RecyclerViewItem

class ExerciseToReleaseViewModel
    (private val fetchExerciseToReleaseUsecase: LectureExerciseUseCase,
     private val fetchExerciseQuestionsUsecase: ExerciseQuestionsUseCase): BaseViewModel()
{
    val hasItems = ObservableBoolean().apply { set(false) }
    val emptyState = ObservableField<Boolean>().apply { set(false) }
    val releaseExercises = MutableLiveData<List<RecyclerViewItem>>()
    val questions = MutableLiveData<List<RecyclerViewItem>>()


    fun loadQuestions(exerciseId:String?)
    {
        loading.set(true)
        val subscription = fetchExerciseQuestionsUsecase.request(exerciseId).subscribe({
            // An empty or null result leaves questions holding its last value; only loading is
            // cleared.
            if(!it.isNullOrEmpty())
            {
                hasItems.set(true)
                questions.postValue(it)
            }
            loading.set(false)
        },{
            loading.set(false)
            handleError(it)
        })
        addDisposable(subscription)
    }

    fun loadReleaseExercises(lectureId:String)
    {
        emptyState.set(false)
        val subscription = fetchExerciseToReleaseUsecase.request(lectureId).subscribe({
            exercises ->
            if(!exercises.isNullOrEmpty())
            {
                hasItems.set(true)
                val tocBuilder = TocBuilder(listOf<Int>(1))
                val items = tocBuilder.buildContents(exercises, -1, null)

                // emptyState goes true both when the server returns nothing and when the builder
                // yields no items from a non-empty result; the empty list is still posted.
                if(items.isNullOrEmpty())
                    emptyState.set(true)
                releaseExercises.postValue(items)
            }
            else
                emptyState.set(true)

            loading.set(false)
        },{

            loading.set(false)
            emptyState.set(true)
            handleError(it)

        })
        addDisposable(subscription)
    }
}

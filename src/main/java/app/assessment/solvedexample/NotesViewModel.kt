/*
 * Fetches note details for a content id through the use case and publishes the result as live
 * data. Along the way it toggles the loading, error and success flags that the bound layout can
 * observe.
 */
package app.assessment.solvedexample

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.NotesDetailUseCase
import com.velvonor.main.data.model.content.NotesViewData

class NotesViewModel(
    private val notesContentUsecase: NotesDetailUseCase
) : BaseViewModel() {

    val loading3 = ObservableBoolean()
    val hasPdf = ObservableBoolean()
    val notesData = MutableLiveData<NotesViewData>()

    fun loadNotes(contentId: String) {
        // The spinner shows only while no earlier request has succeeded: loading3 turns true on
        // the first success and is never reset, so the first call sets loading to true and later
        // calls set it to false.
        loading.set(!loading3.get())
        hasPdf.set(false)

        addDisposable(
                notesContentUsecase.request(contentId).subscribe(
                    { notesResponse ->
                        if (notesResponse?.isSuccess!!) {
                            loading3.set(true)
                            notesData.postValue(notesResponse.notesViewData)
                        } else {
                            // A failed response with no error list leaves the error message
                            // unchanged.
                            if ((notesResponse.errors?.size ?: 0) > 0) {
                                errorMessage.set(notesResponse.errors!![0])
                            }
                        }
                        loading.set(false)
                    }, {
                        loading.set(false)
                        handleError(it)
                    }
                )
        )
    }

}

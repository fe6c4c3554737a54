/*
 * Fetches assessment content by id through the use case and posts successful results to
 * contentLiveData for the fragment's observer; failures set errorMessage or go to handleError.
 */
package app.assessment.solvedexample

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.AssessmentDetailUseCase
import com.velvonor.main.data.model.assessment.AssessmentContentData

class SolvedExampleViewModel(private var solvedExampleUsecase: AssessmentDetailUseCase) : BaseViewModel() {
	val isLoading = ObservableBoolean(false)
	val isEmptyContent = ObservableBoolean(false)

	val contentLiveData = MutableLiveData<AssessmentContentData>()

	fun loadContent(contentId: String) {
		loading.set(!isLoading.get())
		isEmptyContent.set(false)
		addDisposable(
			solvedExampleUsecase.request(contentId).subscribe({
				// Only the first error string is shown, and loading is cleared after every
				// response.
				if (it?.isSuccess!!) {
					isLoading.set(true)
					contentLiveData.postValue(it.assessmentContentData)
				} else {
					if ((it.errors?.size ?: 0) > 0) {
						errorMessage.set(it.errors!![0])
					}
				}
				loading.set(false)
			}, {
				loading.set(false)
				handleError(it)
			})
		)
	}

}

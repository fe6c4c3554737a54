/*
 * Fetches one content item's detail through the use case and publishes it as LiveData. The shared
 * loading flag is raised only until the first successful load sets isRestricted. A failed response
 * puts its first error into errorMessage, and a thrown error goes to handleError.
 */
package app.assessment.solvedexample

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.ContentDetailUseCase
import com.velvonor.main.data.model.content.VideoDetailData

class ContentDetailViewModel(private var videoContentUsecase: ContentDetailUseCase) : BaseViewModel() {

    private val contentDetail = MutableLiveData<VideoDetailData>()

    private val isRestricted = ObservableBoolean(false)
    private val isLoading = ObservableBoolean(false)


    fun loadContent(contentId:String) {
        // The spinner shows only while no load has succeeded; after the first success isRestricted
        // is true, so reloads run without it.
        loading.set(isRestricted.get().not())
        isLoading.set(false)
        val request = videoContentUsecase.request(contentId)
            .subscribe({ it ->
                if(it?.isSuccess!!){
                    isRestricted.set(true)
                    contentDetail.postValue(it.videoDetailData)
                }
                else{
                    if ((it.errors?.size ?: 0) > 0) {
                        errorMessage.set(it.errors!![0])
                    }
                }
                loading.set(false)
            }, {
                loading.set(false)
                handleError(it)
            })
        addDisposable(request)
    }

    fun getContentDetail() = contentDetail

    fun getIsRestricted() = isRestricted
}

/*
 * Fetches a video's detail through the use case and publishes it as LiveData for an observer. The
 * shared loading flag is raised only until the first successful load flips isRestricted. A failed
 * response surfaces its first error through errorMessage, and a thrown error goes to handleError.
 */
package app.assessment.solvedexample

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.ContentDetailUseCase
import com.velvonor.main.data.model.content.VideoDetailData

class VideoContentViewModel(private var videoContentUsecase: ContentDetailUseCase) : BaseViewModel() {

    private val videoDetail = MutableLiveData<VideoDetailData>()

    private val isRestricted = ObservableBoolean(false)
    private val isLoading = ObservableBoolean(false)


    fun loadVideo(contentId:String) {
        // After one success isRestricted stays true, so later loads never show the loading
        // indicator.
        loading.set(isRestricted.get().not())
        isLoading.set(false)
        val request = videoContentUsecase.request(contentId)
            .subscribe({ it ->
                if(it?.isSuccess!!){
                    isRestricted.set(true)
                    // postValue lets the callback run off the main thread; observers receive the
                    // value on the main thread.
                    videoDetail.postValue(it.videoDetailData)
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

    fun getVideoDetail() = videoDetail

    fun getIsRestricted() = isRestricted

    fun getIsLoading() = isLoading
}

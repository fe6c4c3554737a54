/*
 * Loads the DPP items for a lecture and publishes releases, exposing progress, emptiness and
 * errors as observable fields and the list as LiveData. After a publish succeeds, the same
 * lecture's list is reloaded so release states refresh.
 */
package app.faculty.release

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.di.factory.DppPublishUseCase
import app.dpp.model.DppPublishRequestEntity
import app.usecase.DppsToReleaseUseCase
import com.velvonor.main.data.model.faculty.DppReleaseData

class DppReleaseViewModel constructor(private val dppToReleaseUsecase: DppsToReleaseUseCase,
                                      private val dppPublishUsecae: DppPublishUseCase)
    :BaseViewModel(){

    val isLoading=ObservableBoolean(false)
    val isEmpty=ObservableField<Boolean>(false)


    val releaseData=MutableLiveData<List<DppReleaseData>?>()

    fun fetchDpp(lectureId:String) {
        isLoading.set(false)
        // isLoading was just set to false, so loading starts as true.
        loading.set(!isLoading.get())
        isEmpty.set(false)
        addDisposable(
            dppToReleaseUsecase.request(lectureId)
                .subscribe({
                    if(it?.isSuccess!!){
                        isLoading.set(true)
                        // Empty when the payload has no dpps list or has an empty one.
                        isEmpty.set(it.dppMaindata?.dpps == null || it.dppMaindata.dpps!!.isEmpty())
                        releaseData.postValue(it.dppMaindata?.dpps)
                    }
                    else if((it.errors?.size ?: 0) > 0){
                        errorMessage.set(it.errors!![0])
                        isEmpty.set(true)
                    }

                    // Cleared on every path of a delivered response.
                    loading.set(false)
                },{
                    loading.set(false)
                    isEmpty.set(true)
                    handleError(it)
                }))

    }

    fun publishRelease(request:DppPublishRequestEntity){
        loading.set(true)
        addDisposable(
            dppPublishUsecae.request(request)
                .subscribe({
                    // Reloads the list for the same lecture so the new release state is shown.
                    fetchDpp(request.lectureId)
                    loading.set(false)
                },{
                    loading.set(false)
                    handleError(it)
                }))

    }
}

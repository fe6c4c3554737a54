/*
 * Loads the doubt forum list and posts new doubts for the ask-doubt screen, and exposes the
 * results through LiveData and binding fields. fetchDoubts and postDoubt each build a request and
 * subscribe to a use case. They turn the response into doubtsList or postedDoubt, isEmpty,
 * errorMessage and the loading flag. dataLoaded is shared by both calls: once any request
 * succeeds, later requests no longer raise the loading flag, so only the first load shows a full
 * loading state. Each subscription is passed to addDisposable.
 */
package app.doubt.ask

import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.doubt.model.PostDoubtRequest
import app.doubt.model.DoubtRequest
import app.usecase.FetchDoubtsUseCase
import app.usecase.PostDoubtUseCase

import com.velvonor.main.data.model.doubt.DoubtForumData
import com.velvonor.main.data.model.profile.SubjectsData

class AskDoubtViewModel( var postDoubtUsecase: PostDoubtUseCase,
                         var fetchDoubtsUsecase: FetchDoubtsUseCase): BaseViewModel() {

    /**
     * Set to true on the first successful response and never reset in this class; it decides
     * whether later requests raise loading.
     */
    val dataLoaded = ObservableBoolean(false)
    val isEmpty = ObservableField(false)

    val doubtsList = MutableLiveData<List<DoubtForumData>>()
    val postedDoubt = MutableLiveData<DoubtForumData>()

    val subjects = MutableLiveData<List<SubjectsData>>()

    fun loadSubjects(){
        subjects.postValue(appDataAccess.subjects)
    }

    fun getUserName():String{
        return  appDataAccess.profile.name.orEmpty()
    }

    fun getUserId():String{
        return  appDataAccess.profile.id.orEmpty()
    }

    fun fetchDoubts(filter:String?,subjectId:String?){
        val  doubtRequest = DoubtRequest()
        doubtRequest.type = 1
        doubtRequest.filter = filter
        doubtRequest.isRefresh = isFaculty()
        doubtRequest.subjectId = subjectId
        // Loading shows only until the first success. For example, with dataLoaded false, loading
        // becomes true; after a success, refreshes leave loading false.
        loading.set(!dataLoaded.get())
        // Cleared before each request so an earlier empty state does not linger while the new
        // result is pending.
        isEmpty.set(false)
        val disposable = fetchDoubtsUsecase.request(doubtRequest).subscribe({
            val apiResponse = it
            if(apiResponse?.isSuccess!!){
                dataLoaded.set(true)
                val doubtList = apiResponse.doubtParentData?.forums
                // A null or empty forums list sets isEmpty instead of posting, so doubtsList keeps
                // its previous value.
                if(doubtList!=null && doubtList.size>0){
                    doubtsList.postValue(doubtList)
                }else{
                    isEmpty.set(true)
                }
            }else if((apiResponse.errors?.size ?: 0)>0){
                errorMessage.set(apiResponse.errors!!.get(0))
            }
            loading.set(false)
        },{
            loading.set(false)
            handleError(it)
        })
        addDisposable(disposable)
    }
  fun postDoubt(description:String?, doubtForumId:String?,subjectId:String?, uri: Uri?){
        val doubtsRequest = PostDoubtRequest()
        doubtsRequest.doubtForumId = doubtForumId
        doubtsRequest.description = description
        doubtsRequest.subjectId = subjectId
        doubtsRequest.uri = uri
        // Same loading rule as fetchDoubts, because dataLoaded is shared by the two calls.
        loading.set(!dataLoaded.get())
        isEmpty.set(false)
      val disposable = postDoubtUsecase.request(doubtsRequest).subscribe({
           val apiResponse = it
          if(apiResponse?.isSuccess!!){
              dataLoaded.set(true)
              val doubtEntity = apiResponse.doubtEntity
              // A successful response without an entity is treated as empty rather than as an
              // error.
              if(doubtEntity!=null) {
                  postedDoubt.postValue(apiResponse.doubtEntity)
              }else
                  isEmpty.set(true)

          }else if((apiResponse.errors?.size ?: 0)>0)
              errorMessage.set(apiResponse.errors!!.get(0))

          loading.set(false)
      },{
          loading.set(false)
          handleError(it)
      })
      addDisposable(disposable)
    }

}

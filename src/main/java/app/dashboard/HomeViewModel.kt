/*
 * Loads dashboard data through the use case and exposes it to the screen as LiveData, with
 * observable flags for content visibility and loading. A successful response marks content visible
 * and posts the data. A failed response shows its first error message. Subjects are posted
 * straight from appDataAccess with no network call.
 */
package app.dashboard

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.DashboardUseCase
import com.velvonor.main.data.model.dashboard.DashboardData
import com.velvonor.main.data.model.profile.SubjectsData

class HomeViewModel(private val dashboardUsecase: DashboardUseCase) : BaseViewModel() {

    val subjectsLiveData = MutableLiveData<List<SubjectsData>>()
    val dashboardLiveData = MutableLiveData<DashboardData>()
    val contentVisible = ObservableBoolean(false)
    val loadingFlag = ObservableBoolean(false)

    fun loadDashboard() {
        // The loading indicator appears only until content has been shown once; later refreshes
        // run without it.
        loading.set(!contentVisible.get())
        loadingFlag.set(false)
        addDisposable(
            (dashboardUsecase.execute().subscribe(
                {
                    val response = it
                    // Content becomes visible only on success; on failure it keeps its previous
                    // state.
                    if (response?.isSuccess!!){
                        contentVisible.set(true)
                        dashboardLiveData.postValue(response.dashboardData)
                    }
                    else {
                        // Only the first error is shown; an empty or null error list leaves
                        // errorMessage unchanged.
                        if ((response.errors?.size ?: 0) > 0) errorMessage.set(response.errors!![0])
                    }
                    // Both the success and failure branches reach this line, and the error
                    // callback below does the same, so loading always clears when the request
                    // ends.
                    loading.set(false)
                },
                {
                    loading.set(false)
                    handleError(it)
                })
                )

        )
    }

    fun loadSubjects() {
        subjectsLiveData.postValue(appDataAccess.subjects)
    }

}

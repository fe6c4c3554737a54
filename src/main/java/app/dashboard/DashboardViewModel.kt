/*
 * Loads the faculty dashboard through the use case and publishes it as LiveData, and copies the
 * profile name into an observable field for data binding. The shared loading flag is raised only
 * until the first successful load flips isRestricted. Failed responses surface their first error
 * through errorMessage, and thrown errors go to handleError.
 */
package app.dashboard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.di.factory.FacultyDashboardUseCase
import app.prefs.PreferenceStore
import com.velvonor.main.data.model.dashboard.FacultyDashboardData

/**
 * @Package app.dashboard
 * @ClassName DashboardViewModel
 */

class DashboardViewModel (
    private var facultyDashboardUsecase: FacultyDashboardUseCase,
    memoryStorage: PreferenceStore
) : BaseViewModel() {
    private val userName: ObservableField<String> = ObservableField()
    private val dashboardData: MutableLiveData<FacultyDashboardData> = MutableLiveData()

    private val isRestricted: ObservableBoolean = ObservableBoolean(false)
    private val isLoading: ObservableBoolean = ObservableBoolean(false)

    fun loadDashboard() {
        // After a success isRestricted stays true, so later refreshes run without the loading
        // indicator.
        loading.set(isRestricted.get().not())
        isLoading.set(false)
        val request = facultyDashboardUsecase.execute()
            .subscribe({
                if(it?.isSuccess!!){
                    isRestricted.set(true)
                    dashboardData.postValue(it.dashboardData)
                }else{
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

    fun updateUserName() {
        // Setting the field notifies any property callbacks registered on it, such as
        // DashboardPropertyCallback.
        userName.set(appDataAccess.profile.name)
    }

    fun getDashboardData() = dashboardData

    fun getUserName() = userName

    fun getIsRestricted() = isRestricted

}

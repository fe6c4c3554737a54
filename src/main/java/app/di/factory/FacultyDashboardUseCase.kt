/*
 * Loads the faculty dashboard from DashboardApi with no input, built on CachedNoParamUseCase.
 */
package app.di.factory

import app.network.api.DashboardApi
import app.repository.ProfileRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.main.data.model.dashboard.FacultyDashboardResponseEntity
import io.reactivex.Observable

class FacultyDashboardUseCase(dashboardRepository: ProfileRepository, composer: CacheConfig)
    : CachedNoParamUseCase<FacultyDashboardResponseEntity>(composer) {

    val dashboardRepository = dashboardRepository
    override fun fetch(): Observable<FacultyDashboardResponseEntity> {
       // A new DashboardApi is created from the repository's network client on each fetch.
       return dashboardRepository.networkClient.create(DashboardApi::class.java).getFacultyDashboard()
    }
}

/*
 * Loads the learner dashboard; fetch takes no input and returns DashboardApi's getLearnerDashboard
 * call, built from the profile repository's network client.
 */
package app.usecase

import app.network.api.DashboardApi
import app.repository.ProfileRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.main.data.model.dashboard.LearnerDashboardResponseEntity
import io.reactivex.Observable

class DashboardUseCase (
    val dashboardRepository: ProfileRepository,
    composer: CacheConfig
) : CachedNoParamUseCase<LearnerDashboardResponseEntity>(composer) {

    override fun fetch(): Observable<LearnerDashboardResponseEntity> =
        dashboardRepository.networkClient.create(DashboardApi::class.java).getLearnerDashboard()

}

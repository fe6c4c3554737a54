/*
 * Calls the logout endpoint and, only when the response reports success, wipes the session from
 * both stores. It returns the response unchanged either way.
 */
package app.usecase

import app.network.api.AuthApi
import app.prefs.PreferenceStore
import app.repository.DashboardRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

class LogoutUseCase(
    val loginRepository: DashboardRepository,
    val applicationStorage: PreferenceStore,
    var memoryApplicationStorage: PreferenceStore,
    composer: CacheConfig
) : CachedNoParamUseCase<BaseResponseEntity>(composer) {

    override fun fetch(): Observable<BaseResponseEntity> {
        return loginRepository.networkClient
            .createService(AuthApi::class.java)
            .logout()
            .map(object : Function<BaseResponseEntity, BaseResponseEntity> {
                override fun apply(`object`: BaseResponseEntity): BaseResponseEntity {
                    val logoutResponse = `object`
                    // A failed logout leaves every stored value in place.
                    if (logoutResponse.isSuccess) {
                        applicationStorage.remove("auth_token")
                        applicationStorage.remove("profile_data")
                        applicationStorage.remove("login_data")
                        memoryApplicationStorage.clear()
                        // After clearing both stores, later session reads find no token, profile,
                        // faculty flag or selected ids and fall back to their defaults.
                        applicationStorage.clear()
                    }
                    return logoutResponse
                }
            })
    }
}

/*
 * Logs in with a username and password through AuthApi. The response then goes through
 * LoginResponseMapper, which saves the session on success.
 */
package app.usecase

import app.network.api.AuthApi
import app.prefs.PreferenceStore
import app.repository.DashboardRepository
import app.rx.cache.CacheConfig
import app.rx.cache.PairedUseCase
import com.velvonor.main.data.model.login.LoginResponseEntity
import io.reactivex.Observable

class LoginUseCase(
    val loginRepository: DashboardRepository,
    val applicationStorage: PreferenceStore,
    memoryStorage: PreferenceStore,
    composer: CacheConfig
) : PairedUseCase<String, String, LoginResponseEntity>(composer) {

    override fun loadPair(username: String, password: String): Observable<LoginResponseEntity> {
        return loginRepository.networkClient
            .createService(AuthApi::class.java)
            .login(username, password)
            .map(LoginResponseMapper(this))
    }
}

/*
 * Loads a list of doubts by handing the DoubtRequest unchanged to the doubt repository's
 * fetchDoubts, so request building and network work happen there; unlike most use cases in this
 * package, it builds no API interface itself.
 */
package app.usecase

import app.doubt.model.DoubtRequest
import app.prefs.PreferenceStore
import app.repository.DoubtRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import app.session.SessionStore
import com.velvonor.main.data.model.doubt.DoubtListResponseEntity
import io.reactivex.Observable

class FetchDoubtsUseCase(
    val doubtRepository: DoubtRepository,
    appDataAccess: SessionStore,
    memoryStorage: PreferenceStore,
    composer: CacheConfig
) : CachedSource<DoubtRequest, DoubtListResponseEntity>(composer) {

    override fun load(fetchDoubtsRequestEntity: DoubtRequest): Observable<DoubtListResponseEntity> {
        return doubtRepository.fetchDoubts(fetchDoubtsRequestEntity)
    }

}

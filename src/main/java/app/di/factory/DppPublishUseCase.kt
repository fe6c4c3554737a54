package app.di.factory

import app.dpp.model.DppPublishRequest
import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class DppPublishUseCase(val facultyContentRepository: TocRepository, composer: CacheConfig) :
        CachedSource<DppPublishRequest, Any>(composer) {
    /**
     * Sends only the lecture id, content id and due date from the request; the response type is
     * left unchecked.
     */
    override fun load(dppPublishRequestEntity: DppPublishRequest): Observable<*> {
        return facultyContentRepository.networkClient.create(FacultyApi::class.java)
                .releaseDpp(dppPublishRequestEntity.lectureId, dppPublishRequestEntity.contentId,dppPublishRequestEntity.dueDate)
    }
}

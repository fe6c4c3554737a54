/*
 * Publishes a DppPublishRequestEntity by sending its lecture id, content id and due date to the
 * releaseDpp call of FacultyApi, built on CachedSource with the given CacheConfig.
 */
package app.di.factory

import app.dpp.model.DppPublishRequestEntity
import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class DppPublishUseCase(val facultyContentRepository: TocRepository, composer: CacheConfig) :
        CachedSource<DppPublishRequestEntity, BaseResponseEntity>(composer) {
    /**
     * Sends only the lecture id, content id and due date from the request.
     */
    override fun load(dppPublishRequestEntity: DppPublishRequestEntity): Observable<BaseResponseEntity> {
        // A new FacultyApi is created from the repository's network client on every load.
        return facultyContentRepository.networkClient.create(FacultyApi::class.java)
                .releaseDpp(dppPublishRequestEntity.lectureId, dppPublishRequestEntity.contentId,dppPublishRequestEntity.dueDate)
    }
}

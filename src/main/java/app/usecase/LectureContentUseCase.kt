package app.usecase

import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class LectureContentUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource<String>(composer) {

    /**
     * The lecture id is passed unchanged to getDppsToRelease, with no check here.
     */
    override fun load(lectureId: String): Observable<*> {
        return facultyContentRepository.networkClient.create(FacultyApi::class.java).getDppsToRelease(lectureId)
    }

}

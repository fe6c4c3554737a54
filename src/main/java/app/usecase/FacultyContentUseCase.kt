package app.usecase

import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class FacultyContentUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource(composer) {

    override fun load(params: Any?): Observable<*> {
        // params should be the lectureId string
        val lectureId = params as String
        return facultyContentRepository.getLectureToc(lectureId)
    }
}

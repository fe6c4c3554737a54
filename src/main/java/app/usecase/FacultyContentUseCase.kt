/*
 * Gets a lecture's table of contents for faculty by handing the lecture id to the TOC repository.
 */
package app.usecase

import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.classroom.TOCReponseEntity
import io.reactivex.Observable

class FacultyContentUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource<Any?, TOCReponseEntity>(composer) {

    override fun load(params: Any?): Observable<TOCReponseEntity> {
        // params should be the lectureId string
        val lectureId = params as String
        // The request goes through the repository's getLectureToc, not through a service built
        // here.
        return facultyContentRepository.getLectureToc(lectureId)
    }
}

package app.usecase

import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import l.b.g

class LectureContentUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource<String>(composer) {

    /**
     * The lecture id is passed unchanged to getDppsToRelease, with no check here.
     */
    override fun load(lectureId: String): g<*> {
        return facultyContentRepository.networkClient.create(FacultyApi::class.java).getDppsToRelease(lectureId)
    }

}

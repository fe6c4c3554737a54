/*
 * Fetches the DPPs to release for one lecture, as a CachedSource keyed by the lecture id, through
 * the FacultyApi service that the TocRepository's network client creates.
 */
package app.usecase

import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.faculty.DppReleaseResponseEntity
import io.reactivex.Observable

/**
 * The composer is handed unchanged to CachedSource; this class keeps only the repository.
 */
class DppsToReleaseUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource<String, DppReleaseResponseEntity>(composer) {

    /**
     * The lecture id is passed unchanged to getDppsToRelease, with no check here.
     */
    override fun load(lectureId: String): Observable<DppReleaseResponseEntity> {
        return facultyContentRepository.networkClient.create(FacultyApi::class.java).getDppsToRelease(lectureId)
    }

}

/*
 * Loads the table of contents for the currently selected subject, picking a faculty or learner
 * endpoint by the user's role.
 */
package app.usecase

import app.network.api.ClassroomApi
import app.repository.ContentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.main.data.model.classroom.TOCReponseEntity
import io.reactivex.Observable

/**
 * ClassroomTocUseCase
 * Use case for TOC (Table of contents)
 * @property classroomRepository ContentRepository
 */
class ClassroomTocUseCase (
    val classroomRepository: ContentRepository,
    composer: CacheConfig
) : CachedNoParamUseCase<TOCReponseEntity>(composer) {

    override fun fetch(): Observable<TOCReponseEntity> {
        // Role and ids are read at each fetch, not at construction, so a later change of selection
        // takes effect on the next call; faculty also pass the selected batch id.
        return if(classroomRepository.appDataAccess.isFaculty)
            classroomRepository.networkClient.create(ClassroomApi::class.java).getFacultyTocContent(
                classroomRepository.appDataAccess.selectedBatchId,
                classroomRepository.appDataAccess.selectedSubjectId)
        else
            classroomRepository.networkClient.create(ClassroomApi::class.java).getTocList(classroomRepository.appDataAccess.selectedSubjectId)
    }

}

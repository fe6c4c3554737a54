/*
 * Fetches the lecture planner from ClassroomApi and picks the faculty or the student endpoint by
 * the stored role flag.
 */
package app.usecase

import app.network.api.ClassroomApi
import app.repository.ContentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.classroom.LecturePlannerReponseEntity
import io.reactivex.Observable

class ClassroomUseCase(
    val classroomRepository: ContentRepository,
    composer: CacheConfig
) : CachedSource<Any?, LecturePlannerReponseEntity>(composer) {

    override fun load(params: Any?): Observable<LecturePlannerReponseEntity> {
        // The cast is to a nullable Int, so a null params passes and is sent as null, while any
        // other non-Int type throws.
        val subjectId = params as Int?
        // Faculty requests go with the selected batch, students with the selected subject
        return if (classroomRepository.appDataAccess.isFaculty) {
            classroomRepository.networkClient
                .createService(ClassroomApi::class.java)
                .getFacultyLectures(subjectId, classroomRepository.appDataAccess.selectedBatchId)
        } else {
            // Both branches also send the subjectId taken from params, together with the stored
            // id.
            classroomRepository.networkClient
                .createService(ClassroomApi::class.java)
                .getLectures(subjectId, classroomRepository.appDataAccess.selectedSubjectId)
        }
    }
}

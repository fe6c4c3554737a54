/*
 * Loads a faculty to-do list for a lecture id, which may be null, by calling FacultyApi's getTodo
 * through the TocRepository network client.
 */
package app.usecase

import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.faculty.TodoResponseEntity
import io.reactivex.Observable

class FacultyTodoUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource<String?, TodoResponseEntity>(composer) {

    override fun load(lectureId: String?): Observable<TodoResponseEntity> {
        return facultyContentRepository.networkClient.create(FacultyApi::class.java).getTodo(lectureId)
    }

}

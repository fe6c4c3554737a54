package app.usecase

import app.network.api.CourseApi
import com.resosir.R
import app.repository.ToDoRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.main.data.model.explore_course.ExploreCourseResponseEntity
import io.reactivex.Observable

class ExploreCourseUseCase(
    val courseListRepository: ToDoRepository,
    composer: CacheConfig
) : CachedNoParamUseCase<ExploreCourseResponseEntity>(composer) {

    override fun fetch(): Observable<ExploreCourseResponseEntity> {
        // The course client is built on first use and reused afterwards
        val networkClient = courseListRepository.networkClient
        // The built client is kept in the shared client's catalogue slot, which only this use case
        // reads; the main API's calls keep their own Retrofit and base URL.
        if (networkClient.catalogueClient == null) {
            networkClient.catalogueClient = networkClient.buildClient(networkClient.context.getString(R.string.catalogue_base_url), false)
        }
        return networkClient
            .catalogueClient
            .createService(CourseApi::class.java)
            .getCourses()
    }
}

/*
 * Declares one POST with no parameters that returns the course list as an Observable.
 */
package app.network.api

import com.velvonor.main.data.model.explore_course.ExploreCourseResponseEntity
import io.reactivex.Observable
import retrofit2.http.POST

interface CourseApi {
    @POST("courses-list")
    fun getCourses(): Observable<ExploreCourseResponseEntity>
}

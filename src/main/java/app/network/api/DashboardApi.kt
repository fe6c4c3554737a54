/*
 * Declares the two dashboard calls, one for faculty and one for learners. Both are plain GETs with
 * no parameters, and each has its own response type.
 */
package app.network.api

import com.velvonor.main.data.model.dashboard.FacultyDashboardResponseEntity
import com.velvonor.main.data.model.dashboard.LearnerDashboardResponseEntity
import io.reactivex.Observable
import retrofit2.http.GET

interface DashboardApi {
    @GET("faculty/dashboard")
    fun getFacultyDashboard(): Observable<FacultyDashboardResponseEntity>

    @GET("students/dashboard")
    fun getLearnerDashboard(): Observable<LearnerDashboardResponseEntity>
}

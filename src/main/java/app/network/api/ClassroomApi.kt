/*
 * Declares the table-of-contents and lecture-planner calls. The learner versions are keyed by
 * subject and the faculty versions by batch.
 */
package app.network.api

import com.velvonor.main.data.model.classroom.LecturePlannerReponseEntity
import com.velvonor.main.data.model.classroom.TOCReponseEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ClassroomApi {
    @FormUrlEncoded
    @POST("content/toc-list")
    fun getTocList(
        @Field("subject_id") subjectId: String
    ): Observable<TOCReponseEntity>

    @FormUrlEncoded
    @POST("faculty/toc-content")
    fun getFacultyTocContent(
        @Field("batch_id") batchId: String,
        @Field("subject_id") subjectId: String
    ): Observable<TOCReponseEntity>

    /**
     * page is nullable, and Retrofit leaves out a null field, so passing null sends only
     * subject_id.
     */
    @FormUrlEncoded
    @POST("content/lectures")
    fun getLectures(
        @Field("page") page: Int?,
        @Field("subject_id") subjectId: String
    ): Observable<LecturePlannerReponseEntity>

    /**
     * Unlike getLectures, the faculty list is filtered by batch_id alone, with no subject_id.
     */
    @FormUrlEncoded
    @POST("faculty/lectures")
    fun getFacultyLectures(
        @Field("page") page: Int?,
        @Field("batch_id") batchId: String
    ): Observable<LecturePlannerReponseEntity>
}

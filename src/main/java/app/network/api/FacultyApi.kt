/*
 * Declares the faculty-only actions: reading a to-do list by date, listing and releasing practice
 * sets for a lecture, building exercises, and releasing or marking lecture TOC items. Most calls
 * are keyed by lecture_id. The get calls return what a lecture can release, and the matching POST
 * calls send the release.
 */
package app.network.api

import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.classroom.TOCReponseEntity
import com.velvonor.main.data.model.faculty.DppReleaseResponseEntity
import com.velvonor.main.data.model.faculty.ExercisePublishRequestEntity
import com.velvonor.main.data.model.faculty.ExerciseQuestionsResponseEntity
import com.velvonor.main.data.model.faculty.TodoResponseEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FacultyApi {
    /**
     * date is nullable, and a null date leaves the field out of the form body.
     */
    @FormUrlEncoded
    @POST("faculty/todo")
    fun getTodo(
        @Field("date") date: String?
    ): Observable<TodoResponseEntity>

    @FormUrlEncoded
    @POST("faculty/dpps-to-release")
    fun getDppsToRelease(
        @Field("lecture_id") lectureId: String
    ): Observable<DppReleaseResponseEntity>

    /**
     * All three fields are non-null strings. dueDate is passed through as plain text, so its
     * format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("faculty/release-dpp")
    fun releaseDpp(
        @Field("lecture_id") lectureId: String,
        @Field("content_id") contentId: String,
        @Field("due_date") dueDate: String
    ): Observable<BaseResponseEntity>

    /**
     * Unlike the other content lookups, contentId may be null, and then no content_id field is
     * sent.
     */
    @FormUrlEncoded
    @POST("faculty/assessment-questions")
    fun getAssessmentQuestions(
        @Field("content_id") contentId: String?
    ): Observable<ExerciseQuestionsResponseEntity>

    /**
     * The exercise is sent as a serialised body rather than as form fields.
     */
    @POST("faculty/create-exercise")
    fun createExercise(
        @Body request: ExercisePublishRequestEntity
    ): Observable<BaseResponseEntity>

    /**
     * It returns TOCReponseEntity, the same model as the classroom TOC calls.
     * TocRepository.getLectureToc wraps this call.
     */
    @FormUrlEncoded
    @POST("faculty/releasing-lecture-content")
    fun getReleasingLectureContent(
        @Field("lecture_id") lectureId: String
    ): Observable<TOCReponseEntity>

    @FormUrlEncoded
    @POST("faculty/lecture-toc-delivered")
    fun markTocDelivered(
        @Field("lecture_id") lectureId: String,
        @Field("toc_id") tocId: String
    ): Observable<BaseResponseEntity>

    /**
     * tocData is a single string field, so the caller must encode any structured TOC selection as
     * text.
     */
    @FormUrlEncoded
    @POST("faculty/release-lecture-content")
    fun releaseLectureContent(
        @Field("lecture_id") lectureId: String,
        @Field("toc_data") tocData: String
    ): Observable<BaseResponseEntity>
}

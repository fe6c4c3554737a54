/*
 * Declares the Retrofit calls for practice sets, exercises and assessments. Each call returns an
 * RxJava Observable that makes the HTTP request when it is subscribed. Learner calls take a
 * subject or content id, and the faculty versions add a batch_id to limit results to one batch.
 * Lists come back as DppListReponseEntity, and attempt, review and solved-example content comes
 * back as AssessmentContentResponseEntity. Only submitAttempt sends a request body instead of form
 * fields.
 */
package app.network.api

import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.assessment.AssessmentContentResponseEntity
import com.velvonor.main.data.model.assessment.AssessmentInstructionResponseEntity
import com.velvonor.main.data.model.assessment.AssessmentSaveRequestEntity
import com.velvonor.main.data.model.assessment.DppListReponseEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AssessmentApi {
    /**
     * This is a form-encoded POST, so subject_id is sent as a field in the request body, not in
     * the URL.
     */
    @FormUrlEncoded
    @POST("content/dpp-list")
    fun getDppList(
        @Field("subject_id") subjectId: String
    ): Observable<DppListReponseEntity>

    /**
     * It returns the same list entity as getDppList, so learner and faculty lists can use one
     * model.
     */
    @FormUrlEncoded
    @POST("faculty/dpp-summary")
    fun getFacultyDppSummary(
        @Field("batch_id") batchId: String,
        @Field("subject_id") subjectId: String
    ): Observable<DppListReponseEntity>

    @FormUrlEncoded
    @POST("content/assessment-preview")
    fun getAssessmentPreview(
        @Field("content_id") contentId: String
    ): Observable<AssessmentInstructionResponseEntity>

    @FormUrlEncoded
    @POST("content/solved-examples")
    fun getSolvedExamples(
        @Field("content_id") contentId: String
    ): Observable<AssessmentContentResponseEntity>

    /**
     * Exercise summaries reuse DppListReponseEntity, as getExercisesList does.
     */
    @FormUrlEncoded
    @POST("faculty/exercises-summary")
    fun getFacultyExercisesSummary(
        @Field("batch_id") batchId: String,
        @Field("subject_id") subjectId: String
    ): Observable<DppListReponseEntity>

    @FormUrlEncoded
    @POST("content/assessment-attempt")
    fun getAssessmentAttempt(
        @Field("content_id") contentId: String
    ): Observable<AssessmentContentResponseEntity>

    @FormUrlEncoded
    @POST("content/assessment-review")
    fun getAssessmentReview(
        @Field("content_id") contentId: String
    ): Observable<AssessmentContentResponseEntity>

    @POST("content/attempt-submit")
    fun submitAttempt(
        @Body request: AssessmentSaveRequestEntity
    ): Observable<BaseResponseEntity>

    /**
     * The fields come in the order content_id then batch_id, which is the reverse of the faculty
     * summary calls, so positional arguments must follow this order.
     */
    @FormUrlEncoded
    @POST("faculty/assessment-review")
    fun getFacultyAssessmentReview(
        @Field("content_id") contentId: String,
        @Field("batch_id") batchId: String
    ): Observable<AssessmentContentResponseEntity>

    @FormUrlEncoded
    @POST("content/exercises-list")
    fun getExercisesList(
        @Field("subject_id") subjectId: String
    ): Observable<DppListReponseEntity>
}

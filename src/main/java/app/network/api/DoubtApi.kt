/*
 * Reads doubt-forum threads with a GET and query filters, and posts a new doubt as a multipart
 * request that may include a file. Learner and faculty reads use different paths, and the faculty
 * read adds batch_id.
 */
package app.network.api

import com.velvonor.main.data.model.doubt.DoubtListResponseEntity
import com.velvonor.main.data.model.doubt.PostDoubtResponseEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DoubtApi {
    /**
     * Every parameter is nullable, and Retrofit drops null query values, so subjectId=null with
     * page=2 requests only ?page=2. The by_me value comes from the Kotlin parameter named type.
     */
    @GET("doubt/doubt-forum")
    fun getDoubtForum(
        @Query("subject_id") subjectId: String?,
        @Query("by_me") type: Int?,
        @Query("doubt_forum_id") doubtForumId: String?,
        @Query("page") page: Int?
    ): Observable<DoubtListResponseEntity>

    @GET("faculty/doubt-forum")
    fun getFacultyDoubtForum(
        @Query("subject_id") subjectId: String?,
        @Query("batch_id") batchId: String?,
        @Query("by_me") type: Int?,
        @Query("doubt_forum_id") doubtForumId: String?,
        @Query("page") page: Int?
    ): Observable<DoubtListResponseEntity>

    /**
     * This uses the same path as getDoubtForum but with POST. Null parts are skipped. The file
     * part has no name here, so the MultipartBody.Part must carry its own name and headers.
     */
    @Multipart
    @POST("doubt/doubt-forum")
    fun postDoubt(
        @Part("description") description: RequestBody?,
        @Part("subject_id") subjectId: RequestBody?,
        @Part("doubt_forum_id") doubtForumId: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Observable<PostDoubtResponseEntity>
}

/*
 * Fetches the details of one video or one notes item by its content_id, sent as a form field, and
 * returns an Observable of the matching response entity.
 */
package app.network.api

import com.velvonor.main.data.model.content.NotesViewReponseEntity
import com.velvonor.main.data.model.content.VideoDetailReponseEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContentApi {
    @FormUrlEncoded
    @POST("content/video/detail")
    fun getVideoDetail(
        @Field("content_id") contentId: String
    ): Observable<VideoDetailReponseEntity>

    /**
     * It sends the same content_id field as getVideoDetail; only the path and the response type
     * differ.
     */
    @FormUrlEncoded
    @POST("content/notes/detail")
    fun getNotesDetail(
        @Field("content_id") contentId: String
    ): Observable<NotesViewReponseEntity>
}

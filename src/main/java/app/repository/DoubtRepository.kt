/*
 * Builds doubt-forum requests from a DoubtRequest and turns text values into multipart bodies for
 * posting doubts.
 */
package app.repository

import android.app.Application
import app.doubt.model.DoubtRequest
import app.network.ApiClient
import app.network.api.DoubtApi
import com.velvonor.main.data.model.doubt.DoubtListResponseEntity
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class DoubtRepository(val networkClient: ApiClient, application: Application)  {

    /**
     * isRefresh chooses the endpoint. When it is true, the faculty forum is called with topicId in
     * the batch_id position. When it is false, the learner forum is called. In both cases type,
     * filter and page fill by_me, doubt_forum_id and page.
     */
    fun fetchDoubts(request: DoubtRequest): Observable<DoubtListResponseEntity> {
        return if (request.isRefresh) {
            networkClient.createService(DoubtApi::class.java)
                .getFacultyDoubtForum(
                    request.subjectId,
                    request.topicId,
                    request.type,
                    request.filter,
                    request.page
                )
        } else {
            networkClient.createService(DoubtApi::class.java)
                .getDoubtForum(request.subjectId, request.type, request.filter, request.page)
        }
    }

    /**
     * A null value stays null so that Retrofit skips the part. Any other value becomes a text body
     * with the media type multipart/form-data.
     */
    fun toMultipartBody(value: String?): RequestBody? {
        if (value != null) {
            return RequestBody.create(MediaType.parse("multipart/form-data"), value)
        }
        return null
    }
}

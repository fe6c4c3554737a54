/*
 * Posts a new doubt as a multipart request: text fields are wrapped through the doubt repository,
 * an optional file is attached from the request's uri, and DoubtApi's postDoubt sends all four
 * parts.
 */
package app.usecase

import app.doubt.model.PostDoubtRequest
import app.network.api.DoubtApi
import app.repository.DoubtRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.doubt.PostDoubtResponseEntity
import java.io.File
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostDoubtUseCase(
    val doubtRepository: DoubtRepository,
    composer: CacheConfig
) : CachedSource<PostDoubtRequest, PostDoubtResponseEntity>(composer) {

    /**
     * The description, subject id and doubt id are always sent as parts. The media part is added
     * only when the doubt has a uri and is null otherwise.
     */
    override fun load(postDoubtRequestEntity: PostDoubtRequest): Observable<PostDoubtResponseEntity> {
        val description = doubtRepository.toMultipartBody(postDoubtRequestEntity.description)
        val subjectId = doubtRepository.toMultipartBody(postDoubtRequestEntity.subjectId)
        val doubtForumId = doubtRepository.toMultipartBody(postDoubtRequestEntity.doubtForumId)
        var media: MultipartBody.Part? = null
        val uri = postDoubtRequestEntity.uri
        if (uri != null) {
            // The uri's path is read as a local file path; a uri without a path makes the !! throw
            // before the network call is made.
            val file = File(uri.path!!)
            val mediaBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The part is named media and carries the file's own name, with its body typed
            // multipart/form-data.
            media = MultipartBody.Part.createFormData("media", file.name, mediaBody)
        }
        return doubtRepository.networkClient.create(DoubtApi::class.java).postDoubt(description, subjectId, doubtForumId, media)
    }

}

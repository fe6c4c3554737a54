/*
 * Loads one note's detail by content id through the ContentApi service that the NotesRepository's
 * network client creates, as a CachedSource whose parameter is untyped.
 */
package app.usecase

import app.network.api.ContentApi
import app.repository.NotesRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.content.NotesViewReponseEntity
import io.reactivex.Observable

class NotesDetailUseCase(
    val contentViewerRepository: NotesRepository,
    composer: CacheConfig
) : CachedSource<Any?, NotesViewReponseEntity>(composer) {

    /**
     * The cast below throws if params is null or not a String, before any request is built.
     */
    override fun load(params: Any?): Observable<NotesViewReponseEntity> {
        // params should be the contentId string
        val contentId = params as String
        return contentViewerRepository.networkClient
            .createService(ContentApi::class.java)
            .getNotesDetail(contentId)
    }
}

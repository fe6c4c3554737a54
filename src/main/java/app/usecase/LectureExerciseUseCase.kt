/*
 * Turns the table of contents of one lecture into a flat list of enabled content: load fetches the
 * TOC through the TocRepository and hands each response to TocContentFlattener, which calls back
 * into filterEnabled at every level of the tree.
 */
package app.usecase

import com.velvonor.main.data.model.classroom.ContentData
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class LectureExerciseUseCase(
    val facultyContentRepository: TocRepository,
    composer: CacheConfig
) : CachedSource<String, List<ContentData>>(composer) {

    override fun load(lectureId: String): Observable<List<ContentData>> {
        // With delayErrors false the first error ends the stream, and a maxConcurrency of
        // Integer.MAX_VALUE places no limit on inner observables.
        return facultyContentRepository.getLectureToc(lectureId).flatMap(TocContentFlattener(this), false, Integer.MAX_VALUE)
    }

    // Keeps only the content whose subtype is 1; null when nothing matches
    fun filterEnabled(contentArray: List<ContentData>?): MutableList<ContentData>? {
        var toReturn: MutableList<ContentData>? = null
        contentArray?.also { if(it.isNotEmpty()) {
            it.forEach {
                if(it.contentSubtype == 1) {
                    if(toReturn == null) {
                        toReturn = mutableListOf()
                    }
                    toReturn!!.add(it)
                }
            }
        } }
        return toReturn
    }

}

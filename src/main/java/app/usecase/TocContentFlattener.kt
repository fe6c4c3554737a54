/*
 * Flattens a TOC response into one list of enabled content for LectureExerciseUseCase's flatMap,
 * using that use case's filterEnabled at each level of the tree.
 */
package app.usecase

import com.velvonor.main.data.model.classroom.ContentData
import com.velvonor.main.data.model.classroom.TOCReponseEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Collects the enabled content of every unit, chapter, topic and subtopic of a TOC response.
 */
class TocContentFlattener(
    val contentUseCase: LectureExerciseUseCase
) : Function<TOCReponseEntity, Observable<List<ContentData>>> {

    override fun apply(tocResponse: TOCReponseEntity): Observable<List<ContentData>> {
        val contentArray = mutableListOf<ContentData>()
        // A response that is not successful, or has no TOC data or units, still yields an empty
        // list rather than an error.
        if(tocResponse.isSuccess) {
            tocResponse.tocMainData?.let { tocData ->
                tocData.tocData?.units?.also { if(it.isNotEmpty()) {
                    // Order is depth-first: a unit's own content comes before its chapters, each
                    // chapter's before its topics, and each topic's before its subtopics. For
                    // example, a unit with one subtype-1 item and a chapter with one gives [unit
                    // item, chapter item].
                    it.forEach {unit ->
                        contentUseCase.filterEnabled(unit.content)?.also {
                            contentArray.addAll(it)
                        }
                        unit.chapters?.also { if(it.isNotEmpty()) {
                            it.forEach { chapter ->
                                contentUseCase.filterEnabled(chapter.content)?.also {
                                    contentArray.addAll(it)
                                }
                                chapter.topics?.also { if(it.isNotEmpty()) {
                                    it.forEach { topic ->
                                        contentUseCase.filterEnabled(topic.content)?.also {
                                            contentArray.addAll(it)
                                        }
                                        topic.subtopics?.also { if(it.isNotEmpty()) {
                                            it.forEach { subtopic ->
                                                contentUseCase.filterEnabled(subtopic.content)?.also {
                                                    contentArray.addAll(it)
                                                }
                                            }
                                        } }
                                    }
                                } }
                            }
                        } }
                    }
                } }
            }
        }
        return Observable.just(contentArray)
    }

}

/*
 * Marks TOC items as delivered for a lecture by joining the list into one string and sending it to
 * markTocDelivered.
 */
package app.di.factory

import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.PairedUseCase
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class LectureTocUseCase(val facultyContentRepository: TocRepository, composer: CacheConfig) :
        PairedUseCase<String, ArrayList<String>, BaseResponseEntity>(composer) {
    override fun loadPair(lectureId: String, tocList: ArrayList<String>): Observable<BaseResponseEntity> {
        val builder = StringBuilder()
        for ((index, item) in tocList.withIndex()) {
            builder.append(item)
            // Commas go only between items, so [a, b, c] becomes "a,b,c" and [a] becomes "a".
            if (index != tocList.size - 1) builder.append(",")

        }
        return facultyContentRepository.networkClient.create(FacultyApi::class.java)
                .markTocDelivered(lectureId, builder.toString())
    }
}

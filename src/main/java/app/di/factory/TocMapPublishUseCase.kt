/*
 * Publishes lecture content by converting a map of string keys to string lists into JSON with
 * Gson. That text is sent, with the lecture id, to releaseLectureContent.
 */
package app.di.factory

import app.module.util.DateUtils
import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.PairedUseCase
import com.google.gson.Gson
import com.velvonor.base.data.model.BaseResponseEntity
import com.google.gson.JsonIOException
import io.reactivex.Observable
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type

class TocMapPublishUseCase(val facultyContentRepository: TocRepository,composer: CacheConfig) : PairedUseCase<String, HashMap<String, ArrayList<String>>, BaseResponseEntity>(composer) {

    override fun loadPair(lectureId: String, tocMap : HashMap<String, ArrayList<String>>): Observable<BaseResponseEntity> {
        val gson = Gson()
        // The runtime HashMap class serves as the type, so Gson writes each value by its runtime
        // type.
        val type: Type = tocMap.javaClass
        var jsonString = ""
        val strWriter = StringWriter()

        try {
            gson.toJson(tocMap, type, gson.newJsonWriter(DateUtils.createJsonWriter(strWriter)))
            jsonString = strWriter.toString()
        } catch (e: IOException) {
            // The checked IOException is rethrown as the unchecked JsonIOException from Gson. It
            // is thrown from loadPair itself, not through the returned Observable.
            throw JsonIOException(e)
        }
        return facultyContentRepository.networkClient.create(FacultyApi::class.java)
                .releaseLectureContent(lectureId, jsonString)
    }
}

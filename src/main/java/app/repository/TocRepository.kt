/*
 * Fetches the table of contents of a lecture that can still be released by passing the lecture id
 * to FacultyApi.getReleasingLectureContent. appDataAccess is a plain constructor parameter, not a
 * property, so the class does not keep it.
 */
package app.repository

import app.network.ApiClient
import app.network.api.FacultyApi
import app.session.SessionStore
import com.velvonor.main.data.model.classroom.TOCReponseEntity
import io.reactivex.Observable

class TocRepository  constructor(val networkClient: ApiClient, appDataAccess: SessionStore) {

    fun getLectureToc(lectureId: String ): Observable<TOCReponseEntity> {
        return networkClient.createService(FacultyApi::class.java)
            .getReleasingLectureContent(lectureId)
    }

}

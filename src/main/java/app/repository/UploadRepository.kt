/*
 * Wraps nullable text as multipart request bodies. A caller can pass null, which makes Retrofit
 * leave that part out.
 */
package app.repository

import app.network.ApiClient
import okhttp3.MediaType
import okhttp3.RequestBody

class UploadRepository(val networkClient: ApiClient) {

    fun toMultipartBody(value: String?): RequestBody? {
        if (value != null)
            return RequestBody.create(MediaType.parse("multipart/form-data"), value)
        return null
    }
}

/*
 * Declares the login and logout calls. Login posts the username and password as form fields, and
 * logout is a POST with no parameters.
 */
package app.network.api

import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.login.LoginResponseEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {
    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Observable<LoginResponseEntity>

    @POST("auth/logout")
    fun logout(): Observable<BaseResponseEntity>
}

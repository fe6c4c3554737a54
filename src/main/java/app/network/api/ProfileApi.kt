/*
 * Declares the account and profile calls: reading the learner or faculty profile, resetting a
 * password by OTP, reporting bugs and invalid logins, creating leads, registering the push token
 * and updating the profile. Most parameters are nullable, and Retrofit leaves null fields and
 * query values out of the request, so callers can send partial data. Only updateProfile uses
 * multipart, because it may attach a file.
 */
package app.network.api

import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.profile.ProfileResponseEntity
import com.velvonor.main.data.model.profile.UpdateProfileResponseEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ProfileApi {
    /**
     * platform is a non-null Int, so it is always sent, while a null version is dropped from the
     * query string.
     */
    @GET("profile")
    fun getProfile(
        @Query("version") version: String?,
        @Query("platform") platform: Int
    ): Observable<ProfileResponseEntity>

    @GET("faculty/profile")
    fun getFacultyProfile(
        @Query("version") version: String?,
        @Query("platform") platform: Int
    ): Observable<ProfileResponseEntity>

    @FormUrlEncoded
    @POST("report-bug")
    fun reportBug(
        @Field("subject") subject: String?,
        @Field("message") message: String?
    ): Observable<BaseResponseEntity>

    @FormUrlEncoded
    @POST("invalid-login")
    fun reportInvalidLogin(
        @Field("name") name: String?,
        @Field("dob") dob: String?,
        @Field("message") message: String?
    ): Observable<BaseResponseEntity>

    /**
     * The Kotlin parameter device_type is sent under the field name platform.
     */
    @FormUrlEncoded
    @POST("send-otp")
    fun sendOtp(
        @Field("username") username: String?,
        @Field("platform") device_type: Int
    ):
            Observable<BaseResponseEntity>

    @FormUrlEncoded
    @POST("create-lead")
    fun createLead(
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("mobile") mobile: String?,
        @Field("classs") classs: String?,
        @Field("exam") exam: String?
    ):
            Observable<BaseResponseEntity>

    /**
     * confirm_password is sent as the field password, alongside new_password, username and otp.
     */
    @FormUrlEncoded
    @POST("update-password")
    fun updatePassword(
        @Field("username") username: String?,
        @Field("new_password") new_password: String?,
        @Field("password") confirm_password: String?,
        @Field("otp") otp: String?
    ):
            Observable<BaseResponseEntity>

    /**
     * Here device_type is sent under its own name, unlike sendOtp, which sends its device_type
     * parameter as platform.
     */
    @FormUrlEncoded
    @POST("fcm_update")
    fun updateFcmToken(
        @Field("registeration_id") registeration_id: String?,
        @Field("device_type") device_type: Int
    ): Observable<BaseResponseEntity>

    /**
     * name, email and mobile are non-null parts and are always sent. The file part is optional and
     * is skipped when null.
     */
    @Multipart
    @POST("update-profile")
    fun updateProfile(
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part file: MultipartBody.Part?
    ): Observable<UpdateProfileResponseEntity>
}

/*
 * Runs on each login response. On success it saves the token, the login data and the faculty flag
 * to the owner's persistent store, and then passes the response on unchanged.
 */
package app.usecase

import com.velvonor.main.data.model.login.LoginData
import com.velvonor.main.data.model.login.LoginResponseEntity
import io.reactivex.functions.Function

    class LoginResponseMapper(val owner: LoginUseCase) :
        Function<LoginResponseEntity, LoginResponseEntity> {
            override fun apply(loginResponse: LoginResponseEntity): LoginResponseEntity {
                // A failed response writes nothing, so values from an earlier login stay in place.
                if (loginResponse.isSuccess) {
                    owner.applicationStorage.putString("auth_token", loginResponse.loginData?.token)
                    owner.applicationStorage.putObject(
                        "login_data",
                        loginResponse.loginData,
                        LoginData::class.java
                    )
                    // A missing loginData and a null isFaculty both store false.
                    val isFaculty = if (loginResponse.loginData != null) loginResponse.loginData?.isFaculty ?: false else false
                    owner.applicationStorage.putBoolean("is_faculty", isFaculty)
                }
                return loginResponse
            }
        }

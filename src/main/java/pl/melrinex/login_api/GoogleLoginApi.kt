/*
 * Declares the Retrofit endpoints for Google sign-in: login, SMS code send and verification, and
 * changing the email or creating an account. Login, email change and account creation all answer
 * with AuthGoogleDto, so one handler can read any of them.
 */
package pl.melrinex.login_api

import pl.melrinex.login_api.model.google.AuthGoogleBodyDto
import pl.melrinex.login_api.model.google.AuthGoogleChangeEmailBodyDto
import pl.melrinex.login_api.model.google.AuthGoogleDto
import pl.melrinex.login_api.model.google.AuthGoogleRegisterBodyDto
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeSendBodyDto
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeVerifyBodyDto
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeVerifyDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GoogleLoginApi {

    @POST("/api/google/auth")
    suspend fun authGoogleLogin(
        @Body body: AuthGoogleBodyDto
    ): AuthGoogleDto

    /**
     * Only this call in the interface sends the captcha headers. It returns nothing, so success is
     * only the absence of an exception.
     */
    @POST("/api/google/auth/sms-code-send")
    suspend fun authGoogleSendSms(
        @Header("X-Captcha-Token") token: String, // TODO: Missing captcha connect in future
        @Header("X-Captcha-Action") action: String,
        @Body body: AuthGoogleSmsCodeSendBodyDto
    )

    @POST("/api/google/auth/sms-code-verification")
    suspend fun authGoogleVerifySms(
        @Body body: AuthGoogleSmsCodeVerifyBodyDto
    ): AuthGoogleSmsCodeVerifyDto

    @POST("/api/google/auth/change-email-and-authorize")
    suspend fun authGoogleChangeEmail(
        @Body body: AuthGoogleChangeEmailBodyDto
    ): AuthGoogleDto

    @POST("/api/google/auth/create-account-and-authorize")
    suspend fun authGoogleCreateAccount(
        @Body body: AuthGoogleRegisterBodyDto
    ): AuthGoogleDto
}

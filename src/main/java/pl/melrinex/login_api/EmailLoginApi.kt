/*
 * Declares the Retrofit endpoints for email and password accounts: identifying a user, logging in,
 * registering and validating registration data, and sending and checking email and phone tokens.
 * The two send-token calls pass the captcha token and action as request headers. Calls without a
 * return value signal success only by not throwing.
 */
package pl.melrinex.login_api

import pl.melrinex.login_api.model.IdentifyBodyDto
import pl.melrinex.login_api.model.IdentifyResponseDto
import pl.melrinex.login_api.model.login.AuthLoginBodyDto
import pl.melrinex.login_api.model.login.AuthLoginDto
import pl.melrinex.login_api.model.register.AuthEmailCheckTokenBodyDto
import pl.melrinex.login_api.model.register.AuthEmailSendTokenBodyDto
import pl.melrinex.login_api.model.register.AuthPhoneCheckTokenBodyDto
import pl.melrinex.login_api.model.register.AuthPhoneCheckTokenDto
import pl.melrinex.login_api.model.register.AuthPhoneSendTokenBodyDto
import pl.melrinex.login_api.model.register.AuthRegisterBodyDto
import pl.melrinex.login_api.model.register.AuthValidateBodyDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EmailLoginApi {
    @POST("/api/auth/identify")
    suspend fun identify(@Body body: IdentifyBodyDto): IdentifyResponseDto

    @POST("/api/auth/login")
    suspend fun authLogin(@Body body: AuthLoginBodyDto): AuthLoginDto

    /**
     * Registration answers with the same DTO as login.
     */
    @POST("/api/auth/register")
    suspend fun authRegister(@Body body: AuthRegisterBodyDto): AuthLoginDto

    /**
     * Gives no body back, so invalid data shows only as a failed call.
     */
    @POST("/api/auth/register/validate")
    suspend fun authValidate(@Body body: AuthValidateBodyDto)

    @POST("/api/auth/email/send-token")
    suspend fun authEmailSendToken( // todo captcha
        @Header("X-Captcha-Token") token: String,
        @Header("X-Captcha-Action") action: String,
        @Body body: AuthEmailSendTokenBodyDto
    )

    @POST("/api/auth/email/check-token")
    suspend fun authEmailCheckToken(@Body body: AuthEmailCheckTokenBodyDto)

    @POST("/api/auth/phone/send-token")
    suspend fun authPhoneSendToken(
        @Header("X-Captcha-Token") token: String,
        @Header("X-Captcha-Action") action: String,
        @Body body: AuthPhoneSendTokenBodyDto
    )

    /**
     * Shares the name of the send-token call above. The body-only overload is the one that posts
     * to check-token and returns its result.
     */
    @POST("/api/auth/phone/check-token")
    suspend fun authPhoneSendToken(@Body body: AuthPhoneCheckTokenBodyDto): AuthPhoneCheckTokenDto
}

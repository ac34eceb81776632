/*
 * Declares the Retrofit endpoints for Apple-based sign-in: identifying the account, registering or
 * logging in, SMS phone verification, changing the email and fetching a login link. Each suspend
 * call returns its parsed response DTO, and a non-2xx response is thrown from the call as an
 * HttpException. The methods with no return type signal success only by returning normally.
 */
package pl.melrinex.login_api

import pl.melrinex.login_api.model.apple.AuthAppleChangeEmailBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleIdentifyBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleIdentifyDto
import pl.melrinex.login_api.model.apple.AuthAppleLoginBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleLoginDto
import pl.melrinex.login_api.model.apple.AuthAppleLoginLinkDto
import pl.melrinex.login_api.model.apple.AuthAppleRegisterBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleRegisterDto
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeSendHmacBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeVerifyDto
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeVerifyHmacBodyDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AppleLoginApi {

    @POST("/api/apple/auth/identify")
    suspend fun authAppleIdentify(
        @Body body: AuthAppleIdentifyBodyDto
    ): AuthAppleIdentifyDto

    @POST("/api/apple/auth/register")
    suspend fun authAppleRegister(
        @Body body: AuthAppleRegisterBodyDto
    ): AuthAppleRegisterDto

    @POST("/api/apple/auth/login")
    suspend fun authAppleLogin(
        @Body body: AuthAppleLoginBodyDto
    ): AuthAppleLoginDto

    @POST("/api/apple/auth/phone/send-token")
    suspend fun authAppleSendSms(
        @Body body: AuthAppleSmsCodeSendHmacBodyDto
    )

    @POST("/api/apple/auth/phone/verify-token")
    suspend fun authAppleVerifySms(
        @Body body: AuthAppleSmsCodeVerifyHmacBodyDto
    ): AuthAppleSmsCodeVerifyDto

    @PUT("/api/apple/auth/email-change")
    suspend fun authAppleChangeEmail(
        @Body body: AuthAppleChangeEmailBodyDto
    )

    /**
     * With no leading slash, this path is resolved against the base URL's path, unlike the others
     * here, which start at the host root. The state value is appended URL-encoded as the state
     * query parameter.
     */
    @GET("api/apple/auth/login-link")
    suspend fun authAppleLoginLink(@Query(value = "state") state: String): AuthAppleLoginLinkDto
}

package pl.melrinex.login_api

import pl.melrinex.login_api.model.FakeSmsDto
import pl.melrinex.login_api.model.RefreshTokenBodyDto
import pl.melrinex.login_api.model.RefreshTokenResponseDto
import pl.melrinex.login_api.model.SendPasswordBodyDto
import pl.melrinex.login_api.model.SendPasswordResponseDto
import pl.melrinex.login_api.model.SendSmsBodyDtoV3
import pl.melrinex.login_api.model.SendSmsResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Combines every login API so a single Retrofit proxy serves all endpoints.
 */
interface LoginApi : EmailLoginApi, ResetPasswordApi, GoogleLoginApi, AppleLoginApi {

    /**
     * Exchanges a refresh token for new credentials.
     */
    @POST("/api/login/refresh")
    suspend fun refreshToken(@Body body: RefreshTokenBodyDto): RefreshTokenResponseDto

    /**
     * The older phone login: asks for an SMS code. The body is signed; the X-New-User and
     * X-Has-Loyalty-Account response headers tell a new user apart.
     */
    @POST("/api/login/sms")
    fun sendSmsV3(@Body body: SendSmsBodyDtoV3): Call<SendSmsResponseDto>

    /**
     * The older phone login: the SMS code (and a new user's data) for the tokens.
     */
    @POST("/api/login")
    suspend fun sendPassword(@Body body: SendPasswordBodyDto): SendPasswordResponseDto

    /**
     * The SMS messages the test environment sent.
     */
    @GET("/api/sms")
    suspend fun getFakeSmsList(): List<FakeSmsDto>
}

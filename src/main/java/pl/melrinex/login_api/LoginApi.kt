package pl.melrinex.login_api

import pl.melrinex.login_api.model.RefreshTokenBodyDto
import pl.melrinex.login_api.model.RefreshTokenResponseDto
import retrofit2.http.Body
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
}

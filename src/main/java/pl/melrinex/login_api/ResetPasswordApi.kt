/*
 * Declares the three password-reset endpoints: request, check and the final reset. Each sends the
 * captcha token and action as headers beside its body and returns nothing, so a failed step shows
 * only as an exception from the suspend call.
 */
package pl.melrinex.login_api

import pl.melrinex.login_api.model.reset.ResetCheckBodyDto
import pl.melrinex.login_api.model.reset.ResetRequestBodyDto
import pl.melrinex.login_api.model.reset.ResetResetBodyDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ResetPasswordApi {
    @POST("/api/auth/reset/request")
    suspend fun resetPasswordRequest(
        @Header("X-Captcha-Token") token: String, // TODO: Missing captcha connect in future
        @Header("X-Captcha-Action") action: String,
        @Body body: ResetRequestBodyDto
    )

    @POST("/api/auth/reset/check")
    suspend fun resetPasswordCheck(
        @Header("X-Captcha-Token") token: String, // TODO: Missing captcha connect in future
        @Header("X-Captcha-Action") action: String,
        @Body body: ResetCheckBodyDto
    )

    @POST("/api/auth/reset")
    suspend fun resetPasswordReset(
        @Header("X-Captcha-Token") token: String, // TODO: Missing captcha connect in future
        @Header("X-Captcha-Action") action: String,
        @Body body: ResetResetBodyDto
    )
}

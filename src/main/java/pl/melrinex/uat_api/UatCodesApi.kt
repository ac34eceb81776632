/*
 * Fetches the lists of email and SMS codes through GET requests with no parameters.
 */
package pl.melrinex.uat_api

import pl.melrinex.uat_api.model.UatEmailCodeDto
import pl.melrinex.uat_api.model.UatSmsCodeDto
import retrofit2.http.GET

interface UatCodesApi {

    @GET("/api/email")
    suspend fun getUatEmailCodes(): List<UatEmailCodeDto>

    @GET("/api/sms")
    suspend fun getUatSmsCodes(): List<UatSmsCodeDto>
}

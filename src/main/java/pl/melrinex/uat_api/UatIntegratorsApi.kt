/*
 * Posts the integrator login details as the request body and returns the parsed login response.
 */
package pl.melrinex.uat_api

import pl.melrinex.uat_api.model.UatIntegratorsLoginBodyDto
import pl.melrinex.uat_api.model.UatIntegratorsLoginDto
import retrofit2.http.Body
import retrofit2.http.POST

interface UatIntegratorsApi {

    @POST("/api/integrators/login")
    suspend fun getUatIntegratorsLogin(@Body body: UatIntegratorsLoginBodyDto): UatIntegratorsLoginDto
}

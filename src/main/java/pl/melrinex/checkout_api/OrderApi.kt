/*
 * Places the order with an empty POST to rest/makeorder, returning only the HTTP status.
 */
package pl.melrinex.checkout_api

import retrofit2.Response
import retrofit2.http.POST

interface OrderApi {

    @POST("rest/makeorder")
    suspend fun makeOrder(): Response<Unit>

}

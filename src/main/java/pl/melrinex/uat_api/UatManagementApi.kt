/*
 * Activates a customer via PUT, with the phone number in the path and the given Authorization
 * header; returns nothing.
 */
package pl.melrinex.uat_api

import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface UatManagementApi {

    @PUT("/api/management/customers/activate/{phoneNumber}")
    suspend fun performUatActivateCustomer(
        @Path("phoneNumber") phoneNumber: String,
        @Header("Authorization") authHeader: String,
    )
}

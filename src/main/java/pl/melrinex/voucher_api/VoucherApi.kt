/*
 * Declares a Retrofit endpoint that fetches the user's vouchers.
 */
package pl.melrinex.voucher_api

import pl.melrinex.voucher_api.model.VoucherDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface VoucherApi {
    /**
     * Each call sends this version header, and active=true unless false is passed.
     */
    @Headers("X-API-Version:2")
    @GET("/api/vouchers")
    suspend fun fetchUserVouchers(
        @Query("active") active: Boolean = true
    ): List<VoucherDto>
}

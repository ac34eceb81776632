/*
 * Declares the Retrofit call that fetches recommended products for one product.
 */
package pl.melrinex.recommended_api

import pl.melrinex.recommended_api.model.RecommendedResponseDto

import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendedApi {
    /**
     * All three arguments go in the URL query string, and this POST declares no body.
     */
    @POST("rest/reko")
    suspend fun getRecommendedProductList(
        @Query("id_product") idProduct: String,
        @Query("qty") qty: Int,
        @Query("add") add: Int,
    ): RecommendedResponseDto
}

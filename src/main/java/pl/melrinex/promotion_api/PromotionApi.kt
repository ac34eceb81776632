/*
 * Retrofit service whose suspend call fetches the campaign list as PromotionDto objects.
 */
package pl.melrinex.promotion_api

import pl.melrinex.promotion_api.model.PromotionDto
import retrofit2.http.GET

interface PromotionApi {
    @GET("/api/campaigns")
    suspend fun getPromotionList(): List<PromotionDto>
}

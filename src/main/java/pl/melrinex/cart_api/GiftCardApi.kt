/*
 * Declares the gift card endpoints as Retrofit suspend calls that return the decoded response body
 * or throw on failure.
 */
package pl.melrinex.cart_api

import pl.melrinex.cart_api.model.giftcard.AssignGiftCardDto
import pl.melrinex.cart_api.model.giftcard.DeleteGiftCardDto
import pl.melrinex.cart_api.model.giftcard.GetGiftCardDto
import pl.melrinex.cart_api.model.giftcard.GiftCardBodyDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface GiftCardApi {
    @DELETE("rest/giftcard")
    suspend fun deleteGiftCard(): DeleteGiftCardDto

    @POST("rest/giftcard")
    suspend fun useGiftCard(
        @Body bodyDto: GiftCardBodyDto
    ): AssignGiftCardDto

    /**
     * Takes the same body as useGiftCard but posts to a separate path and decodes a
     * GetGiftCardDto.
     */
    @POST("rest/checkgiftcard")
    suspend fun checkGiftCard(
        @Body bodyDto: GiftCardBodyDto
    ): GetGiftCardDto
}

/*
 * Sealed contract giving each gift card DTO a message and a success flag.
 */
package pl.melrinex.cart_api.model.giftcard

sealed interface GiftCardDto {
    val message: String
    val success: Boolean
}

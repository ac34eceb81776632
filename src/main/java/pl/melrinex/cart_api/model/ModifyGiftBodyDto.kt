/*
 * Serializable CartBodyDto whose only field, removeGift, keeps that same JSON key.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifyGiftBodyDto(
    val removeGift: Boolean
) : CartBodyDto

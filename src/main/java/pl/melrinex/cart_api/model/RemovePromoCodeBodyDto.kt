/*
 * Serializable CartBodyDto carrying a single deleteDiscount string value.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
data class RemovePromoCodeBodyDto(
    val deleteDiscount: String
) : CartBodyDto

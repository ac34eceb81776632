/*
 * Pairs an integer code with the nested serializable menu payload.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingMenuResponseDto(
    val code: Int,
    val psdata: ShoppingMenuPsDataDto
)

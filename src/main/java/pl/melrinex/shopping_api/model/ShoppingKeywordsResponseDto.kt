/*
 * Serializable record pairing an integer code and success flag with a ShoppingKeywordDto list.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingKeywordsResponseDto(
    val code: Int,
    val psdata: List<ShoppingKeywordDto>,
    val success: Boolean
)

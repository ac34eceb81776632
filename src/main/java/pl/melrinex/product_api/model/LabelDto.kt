/*
 * Serializable label whose color, name and type are all required in JSON.
 */
package pl.melrinex.product_api.model

import kotlinx.serialization.Serializable

@Serializable
data class LabelDto(
    val color: String,
    val name: String,
    val type: String
)

/*
 * Serializable media entry; src is required, while video becomes null when absent.
 */
package pl.melrinex.product_api.model

import kotlinx.serialization.Serializable

@Serializable
data class MediaDto(
    val src: String,
    val video: String? = null
)

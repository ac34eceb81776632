/*
 * Holds one link record as decoded by kotlinx.serialization, with every field kept as a string.
 */
package pl.melrinex.ytlinks_api.model

import kotlinx.serialization.Serializable

@Serializable
data class YtLinkDto(
    val active: String,
    val id: String,
    val image: String,
    val link: String,
    val title: String
)

/*
 * Serializable token record; none of its three strings has a default or allows null, so decoding
 * needs each one present.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayuBlikToken(
    val brandImageUrl: String,
    val type: String,
    val value: String
)

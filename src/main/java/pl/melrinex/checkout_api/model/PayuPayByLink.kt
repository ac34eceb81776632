/*
 * A plain serializable record; only maxAmount and minAmount have defaults, so only they may be
 * absent when decoding.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayuPayByLink(
    val brandImageUrl: String,
    val maxAmount: Long? = null,
    val minAmount: Long? = null,
    val name: String,
    val status: String,
    val value: String,
)

/*
 * Describes one payment token: its value, name, account number, image URL, pay type, status and
 * preferred flag.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is missing.
 */
@Serializable
data class PayuPexToken(
    val accountNumber: String,
    val brandImageUrl: String,
    val name: String,
    val payType: String,
    val preferred: Boolean,
    val status: String,
    val value: String
)

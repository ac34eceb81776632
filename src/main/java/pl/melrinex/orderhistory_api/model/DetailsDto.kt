/*
 * Holds one order's detail record decoded by kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties through SerialName.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws when any key is missing; is_returnable must arrive
 * as a number and is_valid as a string.
 */
@Serializable
data class DetailsDto (
    @SerialName("date_add")
    val dateAdd: String,
    @SerialName("gift_message")
    val giftMessage: String,
    val id: String,
    @SerialName("is_returnable")
    val isReturnable: Int,
    @SerialName("is_valid")
    val isValid: String,
    @SerialName("is_virtual")
    val isVirtual: Boolean,
    val module: String,
    val payment: String,
    val recyclable: Boolean,
    val reference: String,
    val type: String
)

/*
 * Serializable contact details. Every field defaults to null, so JSON without these keys still
 * decodes.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactDto(
    @SerialName("phone")
    val phone: String? = null,

    @SerialName("firstName")
    val firstName: String? = null,

    @SerialName("lastName")
    val lastName: String? = null
)

/*
 * Serializable request body that selects a carrier, read from the JSON keys id_carrier and
 * paczkomat_name.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetCarrierBodyDto(
    @SerialName("id_carrier")
    val idCarrier: String,

    @SerialName("paczkomat_name")
    val paczkomatName: String?,
)

/*
 * Outer serializable layer whose only field, psdata, carries the parcel locker item list.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ParcelResponseDto(
    val psdata: ParcelResponsePsDataDto
)

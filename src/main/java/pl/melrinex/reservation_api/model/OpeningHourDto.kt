/*
 * Serializable record of one salon's opening state on a given date.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * The from and to fields default to null, so the input may omit them.
 */
@Serializable
data class OpeningHourDto(
    val date: String,
    val salonId: String,
    val open: Boolean,
    val from: String? = null,
    val to: String? = null
)

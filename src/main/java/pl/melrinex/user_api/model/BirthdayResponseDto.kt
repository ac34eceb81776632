/*
 * Serializable birthday made of a day and a month, with no year.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class BirthdayResponseDto(
    val day: Int,
    val month: Int
)

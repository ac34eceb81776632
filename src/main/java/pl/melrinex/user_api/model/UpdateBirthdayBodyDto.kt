/*
 * Serializable body holding a birthday as day and month numbers, with no year.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBirthdayBodyDto(
    val day: Int,
    val month: Int
)

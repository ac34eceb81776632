/*
 * Models a start response holding a code, a success flag and a list of Psdata entries.
 */
package pl.melrinex.start_api.model

import kotlinx.serialization.Serializable

@Serializable
data class StartResponseDto(
    val code: Int,
    val psdata: List<Psdata>,
    val success: Boolean
)

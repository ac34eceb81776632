/*
 * Serializable username and password pair; both fields are required, non-null strings.
 */
package pl.melrinex.uat_api.model

import kotlinx.serialization.Serializable

@Serializable
data class UatIntegratorsLoginBodyDto(
    val username: String,
    val password: String,
)

/*
 * Serializable wrapper for one accessToken string; decoding fails if that field is missing.
 */
package pl.melrinex.uat_api.model

import kotlinx.serialization.Serializable

@Serializable
data class UatIntegratorsLoginDto(
    val accessToken: String,
)

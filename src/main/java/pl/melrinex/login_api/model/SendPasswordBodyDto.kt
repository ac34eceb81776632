/*
 * Serializable body: phone and token are required, while name and sex may be omitted and then
 * decode as null.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SendPasswordBodyDto(
    val phone: String,
    val token: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val sex: String? = null,
)

/*
 * Serializable value holding one phone string, which kotlinx.serialization maps to a single phone
 * field.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SendSmsBodyDto(
    val phone: String
)

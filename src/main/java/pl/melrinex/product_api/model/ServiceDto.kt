/*
 * Carries an id and a name string, serialized by kotlinx.serialization under the keys "id" and
 * "name".
 */
package pl.melrinex.product_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceDto(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String
)

/*
 * Serializable manufacturer entry holding an id, a name, two descriptions and an image, all as
 * strings.
 */
package pl.melrinex.start.start_data.domain

import kotlinx.serialization.Serializable

@Serializable
data class Brand(
    val idManufacturer: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val image: String
)

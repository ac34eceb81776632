/*
 * Holds one brand decoded with kotlinx.serialization; SerialName maps the snake_case JSON keys
 * onto camelCase properties.
 */
package pl.melrinex.start_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing or null.
 */
@Serializable
data class BrandDto(
    val active: String,
    @SerialName("date_add") val dateAdd: String,
    @SerialName("date_upd") val dateUpd: String,
    val description: String,
    @SerialName("id_manufacturer") val idManufacturer: String,
    val image: String,
    val link: String,
    @SerialName("link_rewrite") val linkRewrite: String,
    val name: String,
    @SerialName("short_description") val shortDescription: String
)

/*
 * Holds one slide decoded by kotlinx.serialization; the SerialName annotations map four snake_case
 * keys onto camelCase properties.
 */
package pl.melrinex.start_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class SliderDto(
    val active: String,
    @SerialName("id_slide")
    val idSlide: String,
    val image: String,
    @SerialName("image_mobile")
    val imageMobile: String,
    @SerialName("image_mobile_url")
    val imageMobileUrl: String,
    @SerialName("image_url")
    val imageUrl: String,
    val position: String,
    val title: String,
    val url: String
)

/*
 * Holds a brand configuration decoded with kotlinx.serialization, where the keys "name" and
 * "modules" fill brandName and brandModules.
 */
package pl.melrinex.config.brand.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandConfigDto(
    @SerialName("name") val brandName: BrandNameDto,
    @SerialName("modules") val brandModules: BrandModulesDto,
) {
    /**
     * Decoding matches constants by their exact names, so any other string fails.
     */
    @Serializable
    enum class BrandNameDto {
        JLD,
        FP,
    }

    /**
     * None of the twelve flags has a default, so decoding fails if any key is missing.
     */
    @Serializable
    data class BrandModulesDto(
        val about: Boolean,
        val blog: Boolean,
        val contact: Boolean,
        val loyalty: Boolean,
        val messages: Boolean,
        val passes: Boolean,
        val profile: Boolean,
        val promotions: Boolean,
        val reservations: Boolean,
        val salons: Boolean,
        val store: Boolean,
        val videos: Boolean,
    )
}

/*
 * Records which brand feature modules are switched on, one Boolean flag per module, and can be
 * serialized with kotlinx.serialization.
 */
package pl.melrinex.config.brand.domain

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a field missing from decoded input reads as disabled.
 */
@Serializable
data class BrandModules(
    val about: Boolean = false,
    val blog: Boolean = false,
    val contact: Boolean = false,
    val loyalty: Boolean = false,
    val messages: Boolean = false,
    val passes: Boolean = false,
    val profile: Boolean = false,
    val promotions: Boolean = false,
    val reservations: Boolean = false,
    val salons: Boolean = false,
    val store: Boolean = false,
    val videos: Boolean = false,
) {
    companion object {
        /**
         * All modules off, equal to a default-constructed instance.
         */
        val EMPTY = BrandModules()
        /**
         * All twelve modules switched on.
         */
        val FULL = BrandModules(
            about = true,
            blog = true,
            contact = true,
            loyalty = true,
            messages = true,
            passes = true,
            profile = true,
            promotions = true,
            reservations = true,
            salons = true,
            store = true,
            videos = true,
        )
    }
}

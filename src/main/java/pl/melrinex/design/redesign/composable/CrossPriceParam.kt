/*
 * Holds up to three optional price strings, each null by default.
 */
package pl.melrinex.design.redesign.composable

internal data class CrossPriceParam(
    val crossedPrice: String? = null,
    val prominentPrice: String? = null,
    val normalPrice: String? = null,
)

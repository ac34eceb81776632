/*
 * Serializable navigation targets for the home start section: Main, which is the start
 * destination, and BrandProducts, which carries a brand name.
 */
package pl.melrinex.start.ui.screen

import kotlinx.serialization.Serializable
import pl.melrinex.base.navigator.inside.InsideDestination

interface HomeStartNav : InsideDestination {
    @Serializable
    data object Main : HomeStartNav

    @Serializable
    data class BrandProducts(
        val brandName: String,
    ) : HomeStartNav

    companion object {
        val startNav: HomeStartNav = Main
    }
}

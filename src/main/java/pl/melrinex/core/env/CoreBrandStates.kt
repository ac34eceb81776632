/*
 * Holds observable theme and config brands, both starting from brandByFlavor.
 */
package pl.melrinex.core.env

import kotlinx.coroutines.flow.MutableStateFlow

object CoreBrandStates {

    val theme = MutableStateFlow(CoreBrand.brandByFlavor)
    val config = MutableStateFlow(CoreBrand.brandByFlavor)

}

/*
 * Returns a typography palette for a brand, defaulting to CoreBrand.brandByFlavor; each call
 * builds a new instance that uses its default raw styles.
 */
package pl.melrinex.design.redesign.theme.typography

import pl.melrinex.core.env.CoreBrand

object TypographyFactory {
    fun getTypography(coreBrand: CoreBrand = CoreBrand.brandByFlavor): TypographyPalette {
        return when (coreBrand) {
            CoreBrand.PL_JLD -> PlJLDTypographyPalette()
            CoreBrand.COM_FP -> ComFPTypographyPalette()
        }
    }
}

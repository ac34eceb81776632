/*
 * Picks a brand's design palette; getPalette routes by theme, and both routes end in the
 * light-palette brand lookup.
 */
package pl.melrinex.design.redesign.theme.color

import pl.melrinex.core.env.CoreBrand

object DesignPaletteFactory {
    fun getPalette(
        coreBrand: CoreBrand = CoreBrand.brandByFlavor,
        isDarkTheme: Boolean = false
    ): DesignPalette {
        return if (isDarkTheme) {
            getDarkPalette(coreBrand)
        } else {
            getLightPalette(coreBrand)
        }
    }

    /**
     * The when has no else branch, so a new CoreBrand case breaks compilation until it is mapped
     * to a palette here.
     */
    private fun getLightPalette(coreBrand: CoreBrand) =
        when (coreBrand) {
            CoreBrand.PL_JLD -> PlJLDDesignPalette()
            CoreBrand.COM_FP -> ComFPDesignPalette()
        }

    private fun getDarkPalette(coreBrand: CoreBrand) =
        getLightPalette(coreBrand)
}

/*
 * Maps each brand to its alignment palette; with no argument, the flavor's brand is used.
 */
package pl.melrinex.design.redesign.theme.alignment

import pl.melrinex.core.env.CoreBrand

object AlignmentFactory {
    fun getAlignment(coreBrand: CoreBrand = CoreBrand.brandByFlavor): AlignmentPalette = when (coreBrand) {
        CoreBrand.PL_JLD -> PlJLDAlignmentPalette
        CoreBrand.COM_FP -> ComFPAlignmentPalette
    }
}

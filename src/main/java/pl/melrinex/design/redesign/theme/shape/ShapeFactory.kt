/*
 * Maps a brand to its shape palette object, defaulting to CoreBrand.brandByFlavor.
 */
package pl.melrinex.design.redesign.theme.shape

import pl.melrinex.core.env.CoreBrand

object ShapeFactory {
    fun getShape(coreBrand: CoreBrand = CoreBrand.brandByFlavor): ShapePalette {
        // There is no else branch, so a new CoreBrand value breaks compilation until it gets a
        // branch here.
        return when (coreBrand) {
            CoreBrand.PL_JLD -> PlJLDShapePalette
            CoreBrand.COM_FP -> ComFPShapePalette
        }
    }
}

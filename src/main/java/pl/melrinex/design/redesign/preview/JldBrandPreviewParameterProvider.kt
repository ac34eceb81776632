package pl.melrinex.design.redesign.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import pl.melrinex.core.env.CoreBrand

/**
 * Multi-brand preview surface. Supplies every [CoreBrand] as a preview parameter.
 */
class JldBrandPreviewParameterProvider :
    PreviewParameterProvider<CoreBrand> {
    /**
     * Rebuilt on each read, giving one preview per brand in enum declaration order.
     */
    override val values: Sequence<CoreBrand>
        get() = CoreBrand.entries.asSequence()
}

/*
 * Builds Compose preview parameters as the cross product of brands and data values, so each data
 * value is previewed once per brand.
 */
package pl.melrinex.design.redesign.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import pl.melrinex.core.env.CoreBrand

interface JldPreviewParameterProvider<T> :
    PreviewParameterProvider<JldPreviewParameterProvider.JldPreviewParameter<T>> {

    /**
     * Defaults to every CoreBrand entry; override it to narrow which brands the previews run
     * through.
     */
    val supportedBrands: Sequence<CoreBrand>
        get() = CoreBrand.entries.asSequence()

    val dataValues: Sequence<T>

    // Every data value paired with every supported brand
    override val values: Sequence<JldPreviewParameter<T>>
        get() = supportedBrands.flatMap { brand ->
            dataValues.map { JldPreviewParameter(brand, it) }
        }

    data class JldPreviewParameter<T>(
        val coreBrand: CoreBrand,
        val data: T,
    )
}

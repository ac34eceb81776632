/*
 * Flattens one manufacturer and its product lines into a single option list for the product
 * filter, with the manufacturer placed first.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.manufacturerlines.ManufacturerLineDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object ManufacturerLineEntityMapper: FromEntityMapper<ManufacturerLineDto, List<OptionUI>> {

    override fun mapFromEntity(entity: ManufacturerLineDto): List<OptionUI> {
        val parent = OptionUI(entity.id, entity.name, category = true)
        // With two lines the result has three options: the parent marked as category, then each
        // line with the parent id as its third argument. With no lines, only the parent remains.
        return listOf(parent) + entity.lines.map { OptionUI(it.id, it.name, parent.id) }
    }
}

/*
 * Converts a manufacturer aggregation item into ManufacturerUI by copying id and name;
 * ProductPageEntityMapper builds its manufacturer list with it and matches products against that
 * list by id.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ManufacturerItemDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ManufacturerUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object ManufacturerEntityMapper: FromEntityMapper<ManufacturerItemDto, ManufacturerUI> {
    override fun mapFromEntity(entity: ManufacturerItemDto) = ManufacturerUI(
        id = entity.id,
        name = entity.name,
    )
}

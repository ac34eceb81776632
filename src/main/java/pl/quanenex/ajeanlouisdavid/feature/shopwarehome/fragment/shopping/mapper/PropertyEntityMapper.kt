/*
 * Maps a property DTO to PropertyUI and hands its option list to OptionEntityMapper.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.PropertyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object PropertyEntityMapper : FromEntityMapper<PropertyDto, PropertyUI> {
    /**
     * options must not be null: the !! throws NullPointerException, and the exception propagates
     * out of the whole ProductPageEntityMapper call.
     */
    override fun mapFromEntity(entity: PropertyDto): PropertyUI = PropertyUI(
        id = entity.id,
        name = entity.name,
        options = OptionEntityMapper.mapListFromEntity(entity.options!!),

    )
}

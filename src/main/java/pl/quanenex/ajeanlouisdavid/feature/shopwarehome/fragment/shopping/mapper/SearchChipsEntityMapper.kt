/*
 * Converts a search chip DTO into SearchChipsUI by copying its id and name, with no filtering,
 * renaming or defaults applied to either value.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.searchchips.SearchChipsDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.SearchChipsUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object SearchChipsEntityMapper: FromEntityMapper<SearchChipsDto, SearchChipsUI> {
    override fun mapFromEntity(entity: SearchChipsDto) = SearchChipsUI(
        id = entity.id,
        name = entity.name
    )
}

/*
 * Builds the UI-side HomeTabUI from a home tab DTO by copying its id and name unchanged, with no
 * other transformation; the mapper is a stateless singleton.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.hometabs.HomeTabDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object HomeTabEntityMapper: FromEntityMapper<HomeTabDto, HomeTabUI> {
    override fun mapFromEntity(entity: HomeTabDto): HomeTabUI {
        return HomeTabUI(
            id = entity.id,
            name = entity.name
        )
    }
}

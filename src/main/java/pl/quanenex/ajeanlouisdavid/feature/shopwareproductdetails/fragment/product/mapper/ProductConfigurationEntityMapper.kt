/*
 * Maps a configurator DTO into a ProductConfigurationUI, copying id and name and passing its
 * options list to ProductOptionEntityMapper.mapListFromEntity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response.ConfiguratorDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductConfigurationUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ProductConfigurationEntityMapper : FromEntityMapper<ConfiguratorDto, ProductConfigurationUI> {
    /**
     * ProductDetailsEntityMapper uses this mapper for each configurator entry.
     */
    override fun mapFromEntity(entity: ConfiguratorDto) = ProductConfigurationUI(
        id = entity.id,
        name = entity.name,
        options = ProductOptionEntityMapper.mapListFromEntity(entity.options)
    )
}

/*
 * Turns one configurator option DTO into a ProductOptionUI holding the product id it refers to and
 * the option's display name.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response.OptionDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductOptionUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ProductOptionEntityMapper : FromEntityMapper<OptionDto, ProductOptionUI> {
    /**
     * ProductConfigurationEntityMapper calls this for each option.
     */
    override fun mapFromEntity(entity: OptionDto) = ProductOptionUI(
        productId = entity.productId,
        optionName = entity.name,
    )
}

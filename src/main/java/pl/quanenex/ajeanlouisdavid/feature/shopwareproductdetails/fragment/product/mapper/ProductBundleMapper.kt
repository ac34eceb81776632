/*
 * Converts one bundled-product DTO from the product details response into a ProductBundleUI,
 * flattening its nested cover media and calculated price.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response.BundledProductDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductBundleUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ProductBundleMapper : FromEntityMapper<BundledProductDto, ProductBundleUI> {
    /**
     * Price and quantity both come from calculatedPrice, and the image URL comes from the cover's
     * media.
     */
    override fun mapFromEntity(entity: BundledProductDto) = ProductBundleUI(
        id = entity.id,
        name = entity.name,
        imgUrl = entity.cover.media.url,
        price = entity.calculatedPrice.totalPrice,
        quantity = entity.calculatedPrice.quantity,
    )
}

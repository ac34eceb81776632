/*
 * Converts a product-details transfer object into the domain ProductDetails by sending the main
 * product and all eight related-product lists through ProductMapper.
 */
package pl.melrinex.productdetails_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.productdetails.model.ProductDetailsDto
import pl.melrinex.productdetails_data.domain.ProductDetails

object ProductDetailsMapper : ModelMapper<ProductDetailsDto, ProductDetails> {

    /**
     * Inside with(ProductMapper), mapToTarget and mapToTargetList resolve to ProductMapper's
     * members, so the single product and every list share one product mapping.
     */
    override fun mapToTarget(model: ProductDetailsDto): ProductDetails = with(ProductMapper) {
        ProductDetails(
            product = mapToTarget(model.product),
            accessories = mapToTargetList(model.accessories),
            newProducts = mapToTargetList(model.newProducts),
            productInPacks = mapToTargetList(model.productInPacks),
            packs = mapToTargetList(model.packs),
            productSameCategory = mapToTargetList(model.productSameCategory),
            purchasedTogether = mapToTargetList(model.purchasedTogether),
            recommendedProducts = mapToTargetList(model.recommendedProducts),
            viewedProducts = mapToTargetList(model.viewedProducts)
        )
    }
}

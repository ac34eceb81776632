/*
 * Bundles a product with its configuration and bundle lists, and derives whether each list has
 * entries and whether the product counts as wish-listed from compatIsFavorite.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI

data class ProductDetailUI(
    val product: ProductUI,
    val configurations: List<ProductConfigurationUI>,
    val bundleProductList: List<ProductBundleUI>
) {
    val hasConfigurations get() = configurations.isNotEmpty()
    val hasBundleProducts get() = bundleProductList.isNotEmpty()
    val onWishList get() = product.compatIsFavorite
}

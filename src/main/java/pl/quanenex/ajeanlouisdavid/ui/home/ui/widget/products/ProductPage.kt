/*
 * One slider page of products: a required left product and an optional right one.
 */
package pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductCompat

class ProductPage(
	val leftProduct: ProductCompat,
	val rightProduct: ProductCompat?
)

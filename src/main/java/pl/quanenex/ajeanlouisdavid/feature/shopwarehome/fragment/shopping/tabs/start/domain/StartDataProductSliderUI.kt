/*
 * Describes one named product slider and, when the object is built, converts its products into
 * pages for display.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.mapper.ProductPagesEntityMapper
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products.ProductPage
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class StartDataProductSliderUI(
	val name: String,
	val productList: List<ProductUI>,
): ComparableListItem<List<ProductUI>> {
	/**
	 * Computed once in the constructor from productList; because it is not a constructor
	 * parameter, it is left out of the data class's equals, hashCode and copy.
	 */
	val productPages: List<ProductPage> = ProductPagesEntityMapper.mapFromEntity(productList)
	/**
	 * Returns the product list, so two sliders with equal lists but different names give the same
	 * value here.
	 */
	override val comparableAttr: List<ProductUI>
		get() = productList
}

/*
 * A slider of product pages. It inflates its layout and binds a ProductsSliderAdapter filled with
 * productPageList to the view pager, starting at the adapter's start position without animation. A
 * circle indicator follows the pager by reducing each selected position modulo the page count. The
 * indicator is shown only with more than one page, and the "more" text only when a more listener
 * is given.
 */
package pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products

import android.content.Context
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager


import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setSoftVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

/**
 * Each access to these properties runs findViewById again.
 */
private val android.view.View.productsViewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.productsViewPager)
private val android.view.View.circlePageIndicator: me.relex.circleindicator.CircleIndicator
    get() = findViewById(R.id.circlePageIndicator)
private val android.view.View.widget_product_slider_more: android.widget.TextView
    get() = findViewById(R.id.widget_product_slider_more)

class ProductsSlider(
	context: Context?,
	val productPageList: List<ProductPage>,
	private val productClickListener: (ProductUI) -> Unit = {},
	private val productCartListener: (ProductUI) -> Unit = {},
	private val productListMoreListener: (() -> Unit)? = null
) : LinearLayout(context) {
	private lateinit var adapter: ProductsSliderAdapter

	init {
		inflate(getContext(), R.layout.widget_products_slider, this)
		initView()
	}

	private fun initView() {
		// The click and cart listeners go to the adapter, which handles product taps. The more
		// listener stays here.
		adapter = ProductsSliderAdapter(context, productClickListener, productCartListener)

		productsViewPager.adapter = adapter
		// The adapter is cleared before addAll so it holds exactly productPageList.
		adapter.clear()
		adapter.addAll(productPageList)
		// Jumping to startPosition puts the pager at the adapter's starting point before the
		// page-change listener is attached, so this jump does not animate the indicator.
		productsViewPager.setCurrentItem(adapter.startPosition, false)
		productsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				// With 3 pages, selected position 7 maps to indicator dot 1.
				val itemPosition = position % productPageList.size
				circlePageIndicator.animatePageSelected(itemPosition)
			}
		})
		// The indicator starts with one dot per page and dot 0 selected.
		circlePageIndicator.createIndicators(productPageList.size, 0)
		circlePageIndicator.setSoftVisible(productPageList.size > 1)

		widget_product_slider_more.setVisible(productListMoreListener != null)
		// The click is a no-op when no more listener was given, though the view is then hidden
		// anyway.
		widget_product_slider_more.setOnClickListener { productListMoreListener?.invoke() }
	}
}

/*
 * Binds each cross-selling group as a row with an underlined title, a ViewPager of product pages
 * and a dot indicator kept in step with the pager. The two click listeners given to this adapter
 * are passed into every ProductsSliderAdapter it creates, so taps inside any slider reach the same
 * callbacks. Each bind builds a fresh slider adapter and a fresh set of dots, and swaps the
 * page-change listener held by the view holder.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager.widget.ViewPager


import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductCrossSellingUI
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products.ProductsSliderAdapter
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

private val android.view.View.cross_selling_item_title: pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView
    get() = findViewById(R.id.cross_selling_item_title)
private val android.view.View.cross_selling_item_slider_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.cross_selling_item_slider_pager)
private val android.view.View.cross_selling_item_slider_indicator: me.relex.circleindicator.CircleIndicator
    get() = findViewById(R.id.cross_selling_item_slider_indicator)

class ProductCrossSellingListAdapter(
    val productClickListener: (ProductUI) -> Unit = {},
    val productCartListener: (ProductUI) -> Unit = {}
) :
    ListAdapter<ProductCrossSellingUI, ProductCrossSellingListAdapter.ProductCrossSellingViewHolder>(
        ComparableItemCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCrossSellingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val root = layoutInflater.inflate(R.layout.item_shop_ware_product_detail_cross_selling, parent, false)
        return ProductCrossSellingViewHolder(root)
    }

    override fun onBindViewHolder(holder: ProductCrossSellingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class ProductCrossSellingViewHolder(containerView: View) : BaseViewHolder<ProductCrossSellingUI>(containerView) {
        /**
         * The listener attached by the last bind, kept so that a recycled holder can detach it
         * before attaching one for its new item.
         */
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null
        override fun bind(listItem: ProductCrossSellingUI, position: Int) = with(requireContainerView()) {
            cross_selling_item_title.text = listItem.name
            cross_selling_item_slider_pager.adapter =
                ProductsSliderAdapter(context, productClickListener, productCartListener).apply {
                    addAll(listItem.productPageList)
                }
            // Creates one dot per product page, with the first dot marked as selected.
            cross_selling_item_slider_indicator.createIndicators(listItem.productPageList.size, 0)
            // Without this removal, recycled rows would keep listeners from earlier binds, and
            // those listeners would animate the indicator using the page count of an earlier
            // group.
            pageChangeListener?.let { cross_selling_item_slider_pager.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Maps the pager position into the range of dot indices; for example, position
                    // 5 with 3 pages gives dot 2.
                    val currentPage = position % listItem.productPageList.size
                    cross_selling_item_slider_indicator.animatePageSelected(currentPage)
                }
            }
            pageChangeListener = listener
            cross_selling_item_slider_pager.addOnPageChangeListener(listener)
        }
    }
}

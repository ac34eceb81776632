/*
 * Renders one named product row. setData writes the title and makes it forward to the optional
 * more-listener, then appends a ProductsSlider built from the item's pages into the inflated
 * container. Views are looked up by id on each call instead of being held in fields.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataProductSliderUI
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products.ProductsSlider
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView

class ShopWareStartProductSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    init {
        inflate(
            context,
            R.layout.widget_shop_ware_start_product_slider,
            this
        )
    }

    fun setData(
        item: StartDataProductSliderUI,
        productClickListener: (product: ProductUI) -> Unit,
        productCartListener: (product: ProductUI) -> Unit,
        productListMoreListener: ((name: String, list: List<ProductUI>) -> Unit)?
    ) {
        findViewById<UnderlinedTextView>(R.id.widget_shop_ware_start_product_slider_name)
            .apply {
                text = item.name
                // Without a more-listener the click does nothing; with one it receives the full
                // productList, not the paged data.
                setOnClickListener { productListMoreListener?.invoke(item.name, item.productList) }
            }
        // addView appends, so each setData call adds another ProductsSlider beside any earlier
        // one. The two-argument more-listener is turned into a no-argument callback bound to this
        // item, or null when none is given.
        findViewById<LinearLayout>(R.id.widget_shop_ware_start_product_slider_slider)
            .addView(ProductsSlider(
                context,
                item.productPages,
                productClickListener,
                productCartListener,
                productListMoreListener?.let { { it.invoke(item.name, item.productList) } })
            )
    }
}

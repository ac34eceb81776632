/*
 * Shows one row per product slider section. Each row holds a ShopWareStartProductSlider that
 * receives the section data and the click, cart and "more" callbacks given to the constructor. As
 * a ListAdapter, it diffs each submitted list with ComparableItemCallback, so rows change through
 * submitList rather than by editing a list held here.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataProductSliderUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartProductSlider
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * productListMoreListener defaults to null and is passed through as null, so the slider itself
 * decides what to do when the callback is absent.
 */
class ShopWareStartProductSliderAdapter(
    private val productClickListener: (ProductUI) -> Unit,
    private val productCartListener: (ProductUI) -> Unit,
    private val productListMoreListener: ((title: String, products: List<ProductUI>) -> Unit)? = null)
    : ListAdapter<StartDataProductSliderUI, ShopWareStartProductSliderAdapter.ShopWareStartProductSliderViewHolder>(ComparableItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopWareStartProductSliderViewHolder =
        ShopWareStartProductSliderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_ware_start_product_slider, parent, false))

    override fun onBindViewHolder(holder: ShopWareStartProductSliderViewHolder, position: Int) {
        // getItem reads from the list ListAdapter last diffed, so the bound section matches the
        // current submission.
        holder.bind(getItem(position), position)
    }

    inner class ShopWareStartProductSliderViewHolder(itemView: View) : BaseViewHolder<StartDataProductSliderUI>(itemView) {

        override fun bind(listItem: StartDataProductSliderUI, position: Int) {
            requireContainerView().apply {
                // Every row receives the same listener instances, so a callback cannot tell which
                // section a product came from unless the ProductUI carries that.
                findViewById<ShopWareStartProductSlider>(R.id.shop_ware_start_product_slider)
                    .setData(listItem, productClickListener, productCartListener, productListMoreListener)
            }
        }
    }
}

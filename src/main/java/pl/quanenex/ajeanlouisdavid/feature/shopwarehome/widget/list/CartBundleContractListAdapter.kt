/*
 * Shows a cart item's bundled products in a RecyclerView, one row per bundle item with a
 * thumbnail, name and unit price. ComparableItemCallback compares each submitted list.
 * onCreateViewHolder inflates the single bundle row layout, and onBindViewHolder passes the item
 * at that position to the holder's bind.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import com.facebook.drawee.view.SimpleDraweeView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartBundleItemContract
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class CartBundleContractListAdapter : ListAdapter<CartBundleItemContract, CartBundleContractListAdapter.ProductBundleViewHolder>(ComparableItemCallback()) {

    /**
     * Every row uses the same layout, so viewType is ignored; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductBundleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_ware_cart_contract_bundle_product, parent, false)
        )

    override fun onBindViewHolder(holder: ProductBundleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class ProductBundleViewHolder(itemView: View) : BaseViewHolder<CartBundleItemContract>(itemView) {

        override fun bind(listItem: CartBundleItemContract, position: Int) {
            // Views are looked up by id on each bind, and all three fields are set every time, so
            // a recycled holder shows nothing from its previous item.
            with(requireContainerView()) {
                findViewById<SimpleDraweeView>(R.id.cart_contract_bundle_item_thumbnail).setImageURI(listItem.cartBundleItemImageUrl)
                findViewById<TextView>(R.id.cart_contract_bundle_item_title).text = listItem.cartBundleItemName
                // The nullable unit price goes straight to setAmount, unlike the parent list,
                // which uses setAmountWithPolishCurrency for product rows.
                findViewById<AmountTextView>(R.id.cart_contract_bundle_unit_price).setAmount(listItem.cartBundleItemUnitCurrentPrice)
            }
        }
    }
}

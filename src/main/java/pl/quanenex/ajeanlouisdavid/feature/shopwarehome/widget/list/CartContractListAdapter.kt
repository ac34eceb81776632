/*
 * Lists cart items in a RecyclerView, choosing a full product row or a compact promotion row for
 * each item. getItemViewType maps cartItemIsPromotion to a layout id, and onCreateViewHolder
 * inflates that layout into the matching holder. onBindViewHolder then binds the item. Product
 * rows show remove and quantity controls when shouldEnableQuantityButtons is set, and report
 * changes to onChangeQuantityListener as UpdateCartItemUI values carrying the item's reference id.
 * Each product row also holds a nested bundle list drawn by CartBundleContractListAdapter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartItemContract
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setSoftVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView

/**
 * With the defaults, the quantity controls are disabled and the listener is a no-op, giving a
 * read-only cart list. Both values are fixed for the adapter's lifetime.
 */
class CartContractListAdapter(
    private val shouldEnableQuantityButtons: Boolean = false,
    val onChangeQuantityListener: (UpdateCartItemUI) -> Unit = { },
) : ListAdapter<CartItemContract, CartContractListAdapter.AbstractCartViewHolder>(ComparableItemCallback()) {

    // viewType is the layout id returned by getItemViewType, so it is inflated directly. Any other
    // value throws, but getItemViewType only returns the two ids handled here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractCartViewHolder =
        when (viewType) {
            R.layout.item_shop_ware_cart_contract_product -> ProductCartViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
            R.layout.item_shop_ware_cart_contract_promotion -> PromotionCartViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
            else -> throw IllegalStateException("Display charity is not supported in cart")
        }

    // Layout resource ids double as view types.
    override fun getItemViewType(position: Int) =
        when {
            // Only cartItemIsPromotion decides the row type. Every other item, including one with
            // cartItemIsVoucher set, gets the product layout.
            getItem(position).cartItemIsPromotion -> R.layout.item_shop_ware_cart_contract_promotion
            else -> R.layout.item_shop_ware_cart_contract_product
        }

    override fun onBindViewHolder(holder: AbstractCartViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    // Common base type, so a single adapter can hold both row kinds. It adds nothing to
    // BaseViewHolder.
    abstract class AbstractCartViewHolder(itemView: View) : BaseViewHolder<CartItemContract>(itemView)

    // Inner class, so bind can read shouldEnableQuantityButtons and onChangeQuantityListener from
    // the adapter.
    inner class ProductCartViewHolder(itemView: View) : AbstractCartViewHolder(itemView) {

        override fun bind(listItem: CartItemContract, position: Int) {
            with(requireContainerView()) {
                findViewById<TextView>(R.id.cart_contract_item_name).text = listItem.cartItemName
                findViewById<ImageView>(R.id.cart_contract_bundle_item_remove).setSoftVisible(shouldEnableQuantityButtons)
                findViewById<ImageView>(R.id.cart_contract_bundle_item_remove).setOnClickListener {
                    // Removal is reported as an update to quantity 0 for this reference id, e.g.
                    // UpdateCartItemUI(id, 0).
                    onChangeQuantityListener
                        .invoke(UpdateCartItemUI(listItem.cartItemReferenceId, 0))
                }

                findViewById<ShopWareWidgetProductAmount>(R.id.cart_contract_item_quantity).setSoftVisible(shouldEnableQuantityButtons)
                // amountChangeListener is replaced on every bind, so a recycled holder reports the
                // reference id of the item it now shows, together with the quantity the widget
                // passes in.
                with(findViewById<ShopWareWidgetProductAmount>(R.id.cart_contract_item_quantity)) {
                    amount = listItem.cartItemQuantity
                    amountChangeListener = {
                        onChangeQuantityListener.invoke(UpdateCartItemUI(listItem.cartItemReferenceId, it))
                    }
                }
                findViewById<SimpleDraweeView>(R.id.cart_contract_thumbnail).setScaledImageUri(listItem.cartItemImageUrl)
                findViewById<AmountTextView>(R.id.cart_contract_item_current_price).setAmountWithPolishCurrency(listItem.cartItemCurrentPrice)
                // The regular price is nullable and goes to the crossed-out view; the current
                // price is never null.
                findViewById<CrossedAmountTextView>(R.id.cart_contract_item_regular_price).setAmountWithPolishCurrency(listItem.cartItemRegularPrice)
                // Empty text for a quantity of 1 or less, per cartQuantityWithUnitPrice.
                findViewById<TextView>(R.id.cart_contract_item_unit_price).text = listItem.cartQuantityWithUnitPrice
                // The bundle section is shown only when the item has at least one bundle item.
                findViewById<LinearLayout>(R.id.cart_contract_item_bundle_container).setVisible(listItem.cartBundleItemList.isNotEmpty())
                // Holders are recycled, so the divider is added only when the list has no
                // decoration yet. Without this check, each rebind would stack another line
                // decoration.
                if (findViewById<RecyclerView>(R.id.cart_contract_item_bundle_list).itemDecorationCount == 0) {
                    findViewById<RecyclerView>(R.id.cart_contract_item_bundle_list).addItemDecoration(
                        LineItemDecorator(getDrawable(R.drawable.item_decor_gray_line))
                    )
                }
                with(findViewById<RecyclerView>(R.id.cart_contract_item_bundle_list)) {
                    // Each bind creates a new bundle adapter and submits this item's bundle list
                    // to it, replacing whatever the recycled row showed before.
                    adapter = CartBundleContractListAdapter().apply { submitList(listItem.cartBundleItemList) }
                }
            }
        }
    }

    // Promotion rows show only the name and unit price. Neither the quantity controls nor
    // onChangeQuantityListener are used here.
    inner class PromotionCartViewHolder(itemView: View) : AbstractCartViewHolder(itemView) {

        override fun bind(listItem: CartItemContract, position: Int) {
            with(requireContainerView()) {
                findViewById<TextView>(R.id.cart_contract_item_promotion_title).text = listItem.cartItemName
                // The nullable unit price goes to setAmount, while product rows use
                // setAmountWithPolishCurrency for their prices.
                findViewById<AmountTextView>(R.id.cart_contract_item_promotion_normal_price).setAmount(listItem.cartItemUnitCurrentPrice)
            }
        }
    }
}

/*
 * Displays paged ProductUI items as product tiles and forwards row, cart and favorite taps to the
 * three constructor callbacks. PagingDataAdapter uses ComparableItemCallback to decide which rows
 * changed. onCreateViewHolder inflates item_new_product, and onBindViewHolder hands the holder the
 * item from getItem(position), which is nullable. bind fills every view and sets every listener
 * only when that item is non-null.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter

import com.facebook.drawee.view.SimpleDraweeView

import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback
import pl.quanenex.ajeanlouisdavid.widgets.layout.SquareLayout
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView

class ProductListAdapter(
    private val onProductClick: (ProductUI) -> Unit,
    private val onProductCartClick: (ProductUI) -> Unit,
    val onProductFavClickClick: (ProductUI) -> Unit
) :
    PagingDataAdapter<ProductUI, ProductListAdapter.ProductViewHolder>(
        ComparableItemCallback()
    ) {

    inner class ProductViewHolder(itemView: View) :
        BaseViewHolder<ProductUI?>(itemView) {
        /**
         * All view updates sit inside the null check, so a null item leaves the row exactly as its
         * previous binding left it.
         */
        override fun bind(listItem: ProductUI?, position: Int) {

            requireContainerView().apply {

                listItem?.let { item ->

                    findViewById<SquareLayout>(R.id.productsContainer).setVisible(true)
                    // item_new_product holds both a product and a voucher container, and this
                    // adapter only ever shows the product one.
                    findViewById<FrameLayout>(R.id.voucherContainer).setVisible(false)

                    val imageUri = findViewById<SimpleDraweeView>(R.id.productImageIv)
                    imageUri.setScaledImageUri(item.imgUrl)

                    findViewById<TextView>(R.id.productNameTv).text = item.name

                    // The prominent colour is used only when item.hasRegularPrice is true. The
                    // crossed-out regular price below is set in either case.
                    findViewById<AmountTextView>(R.id.productPriceTv).setAmount(
                        item.currentPrice,
                        shouldUseProminentColor = item.hasRegularPrice
                    )

                    findViewById<CrossedAmountTextView>(R.id.regular_product_price).setAmount(
                        item.regularPrice
                    )

                    // The unavailable overlay is visible exactly when compatHasPositiveStock is
                    // false.
                    findViewById<FrameLayout>(R.id.product_unavailable_container).setVisible(!item.compatHasPositiveStock)

                    // Listeners are reassigned on each bind, so a recycled holder reports the item
                    // it currently shows rather than an earlier one.
                    itemView.setOnClickListener {
                        onProductClick(item)
                    }

                    // The cart icon is visible only when compatCanDisplayCart is true. A tap sends
                    // the analytics log before it calls onProductCartClick.
                    findViewById<ImageView>(R.id.productCartImage).setVisible(item.compatCanDisplayCart)
                    findViewById<ImageView>(R.id.productCartImage).setOnClickListener {
                        AnalyticsComposition(context).sendLog("dodanie_do_koszyka")
                        onProductCartClick(item)
                    }

                    findViewById<FavoriteToggleWidget>(R.id.productFavWidget).isFavorite = item.compatIsFavorite
                    // The callback receives a copy with onWishList set to the widget's new state.
                    // The bound item is not changed, so the row keeps the old value until the
                    // adapter gets new data.
                    findViewById<FavoriteToggleWidget>(R.id.productFavWidget).favoriteChangeListener = { isFavoriteSelected ->
                        onProductFavClickClick(
                            item.copy(onWishList = isFavoriteSelected)
                        )
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_product, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * For a placeholder position getItem returns null, and bind then skips the row.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) =
        holder.bind(getItem(position), position)
}

/*
 * Displays products in a RecyclerView by inflating item_new_product for each row and filling it
 * from a ProductUI. ListAdapter diffs submitted lists with ComparableItemCallback.
 * onBindViewHolder passes the item at a position to ProductViewHolder.bind, which fills the row
 * and connects row and cart taps to the constructor callbacks. Row views are found through the
 * private View extension properties declared below.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter


import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * Each of these properties calls findViewById on every access and caches nothing, so every bind
 * repeats the lookups; the id must be present in the view it is called on, or the non-null getter
 * throws.
 */
private val android.view.View.productsContainer: pl.quanenex.ajeanlouisdavid.widgets.layout.SquareLayout
    get() = findViewById(R.id.productsContainer)
private val android.view.View.productImageIv: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewById(R.id.productImageIv)
private val android.view.View.product_unavailable_container: android.widget.FrameLayout
    get() = findViewById(R.id.product_unavailable_container)
private val android.view.View.productCartImage: android.widget.ImageView
    get() = findViewById(R.id.productCartImage)
private val android.view.View.productFavWidget: pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
    get() = findViewById(R.id.productFavWidget)
private val android.view.View.voucherContainer: android.widget.FrameLayout
    get() = findViewById(R.id.voucherContainer)
private val android.view.View.productNameTv: android.widget.TextView
    get() = findViewById(R.id.productNameTv)
private val android.view.View.productPriceTv: pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView
    get() = findViewById(R.id.productPriceTv)
private val android.view.View.regular_product_price: pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView
    get() = findViewById(R.id.regular_product_price)

/**
 * Shows a list of products without paging.
 */
class NoPagingProductListAdapter(
    private val onProductClick: (ProductUI) -> Unit,
    private val onProductCartClick: (ProductUI) -> Unit,
    private val onProductFavClickClick: (ProductUI) -> Unit,
) :
    ListAdapter<ProductUI, NoPagingProductListAdapter.ProductViewHolder>(ComparableItemCallback()) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
    // passed so the layout params from the XML take effect.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    // An inner class, so the holder can reach the adapter's callback properties.
    inner class ProductViewHolder(itemView: View) : BaseViewHolder<ProductUI?>(itemView) {
        override fun bind(listItem: ProductUI?, position: Int) {
            // run makes the view returned by requireContainerView the receiver, so the extension
            // properties below are looked up inside it.
            requireContainerView().run {
                // A null item binds nothing, so a recycled row keeps whatever the previous item
                // set on it.
                listItem?.let {
                    // Visibility is set on every bind so that a recycled row cannot carry over a
                    // hidden product or a shown voucher container.
                    productsContainer.setVisible(true)
                    voucherContainer.setVisible(false)
                    productImageIv.setScaledImageUri(it.imgUrl)
                    productNameTv.text = it.name
                    // The current price takes the prominent colour only when the product also has
                    // a regular price, which regular_product_price shows beside it.
                    productPriceTv.setAmount(it.currentPrice, shouldUseProminentColor = it.hasRegularPrice)
                    regular_product_price.setAmount(it.regularPrice)

                    // Listeners are replaced on each bind and capture this item, so a recycled row
                    // reports its current product, not an earlier one.
                    itemView.setOnClickListener { _ ->
                        onProductClick.invoke(it)
                    }

                    productCartImage.setVisible(it.compatCanDisplayCart)
                    // The unavailable overlay shows whenever compatHasPositiveStock is false.
                    product_unavailable_container.setVisible(!it.compatHasPositiveStock)

                    // The analytics event is sent before the cart callback runs.
                    productCartImage.setOnClickListener { _ ->
                        AnalyticsComposition(context).sendLog(
                            "dodanie_do_koszyka"
                        )
                        onProductCartClick.invoke(it)
                    }
                    productFavWidget.isFavorite = it.compatIsFavorite
                    productFavWidget.favoriteChangeListener = {
                    }

                }
            }
        }
    }
}

/*
 * Shows favorite product rows in a RecyclerView ListAdapter, which diffs items with
 * ComparableItemCallback. The private View extension properties look up each row child by id. bind
 * fills the title, image, favorite toggle, out-of-stock overlay, prices and cart button from a
 * ProductUI. It also wires the click callbacks passed to the constructor, so the screen that owns
 * the adapter handles the row, favorite and add-to-cart actions.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter


import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setSoftVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * Each of these properties runs findViewById on every read and caches nothing, so bind repeats the
 * lookup each time it uses one.
 */
private val android.view.View.favorite_products_item_thumbnail_image: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewById(R.id.favorite_products_item_thumbnail_image)
private val android.view.View.product_unavailable_container: android.widget.FrameLayout
    get() = findViewById(R.id.product_unavailable_container)
private val android.view.View.favorite_products_item_title: android.widget.TextView
    get() = findViewById(R.id.favorite_products_item_title)
private val android.view.View.favorite_products_item_current_price: pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView
    get() = findViewById(R.id.favorite_products_item_current_price)
private val android.view.View.favorite_products_item_regular_price: pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView
    get() = findViewById(R.id.favorite_products_item_regular_price)
private val android.view.View.favorite_products_item_icon: pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
    get() = findViewById(R.id.favorite_products_item_icon)
private val android.view.View.favorite_products_item_add_to_cart: android.widget.ImageView
    get() = findViewById(R.id.favorite_products_item_add_to_cart)

/**
 * Only onProductClick is required. The favorite and cart callbacks default to lambdas that do
 * nothing.
 */
class FavoriteProductListAdapter(
    private val onProductClick: (product: ProductUI, position: Int) -> Unit,
    private val onProductFavClick: (product: ProductUI) -> Unit = {},
    private val onProductAddToCartClick: (product: ProductUI) -> Unit = {},
) : ListAdapter<ProductUI, FavoriteProductListAdapter.FavoriteProductViewHolder>(
    ComparableItemCallback<ProductUI>()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FavoriteProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_shop_ware_favorite_product,
                parent,
                false
            )
        return FavoriteProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: FavoriteProductViewHolder, position: Int) {
        // The adapter position passed here is captured by the row and toggle listeners and stays
        // as it was until the row is bound again.
        holder.bind(getItem(position), position)
    }

    inner class FavoriteProductViewHolder(itemView: View) :
        BaseViewHolder<ProductUI>(itemView) {

        override fun bind(listItem: ProductUI, position: Int) {
            with(requireContainerView()) {
                requireContainerView().favorite_products_item_title.text = listItem.name
                requireContainerView().favorite_products_item_thumbnail_image.setScaledImageUri(
                    listItem.imgUrl
                )
                requireContainerView().favorite_products_item_icon.isFavorite = listItem.compatIsFavorite
                requireContainerView().favorite_products_item_icon.productCode = listItem.id
                // The listener writes the new state into the item object itself, then calls
                // onProductFavClick with it. After that it redraws the row, so the icon matches
                // the new onWishList value.
                requireContainerView().favorite_products_item_icon.favoriteChangeListener = {
                    listItem.onWishList = it
                    onProductFavClick(listItem)
                    notifyItemChanged(position)
                }
                // The unavailable overlay is shown only when compatHasPositiveStock is false.
                requireContainerView().product_unavailable_container.setVisible(!listItem.compatHasPositiveStock)
                requireContainerView().favorite_products_item_regular_price.setAmount(listItem.compatRegularPrice)
                // The current price uses the prominent color only when the item has a regular
                // price, which is shown crossed out alongside it.
                requireContainerView().favorite_products_item_current_price.setAmount(
                    listItem.currentPrice,
                    shouldUseProminentColor = listItem.hasRegularPrice
                )
                requireContainerView().favorite_products_item_add_to_cart.setSoftVisible(listItem.compatCanDisplayCart)
                // Each tap first runs the callback and then sends a separate analytics log built
                // from the row's context.
                requireContainerView().favorite_products_item_add_to_cart.setOnClickListener {
                    onProductAddToCartClick(listItem)
                    AnalyticsComposition(context).sendLog("dodanie_do_koszyka")
                }
                // A tap anywhere on the row reports the item and its bound position.
                requireContainerView().setOnClickListener {
                    onProductClick(listItem, position)
                }
            }

        }
    }

}

package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import kotlinx.android.synthetic.main.item_new_product.view.*

import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * Shows a list of products without paging.
 */
class NoPagingProductListAdapter(
    private val onProductClick: (ProductUI) -> Unit,
    private val onProductCartClick: (ProductUI) -> Unit,
    private val onProductFavClickClick: (ProductUI) -> Unit,
) :
    ListAdapter<ProductUI, NoPagingProductListAdapter.ProductViewHolder>(ComparableItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ProductViewHolder(itemView: View) : BaseViewHolder<ProductUI>(itemView) {
        override fun bind(listItem: ProductUI?, position: Int) {
            requireContainerView().run {
                // A null item binds nothing, so the recycled views keep whatever they showed
                // before.
                listItem?.let {
                    productsContainer.setVisible(true)
                    voucherContainer.setVisible(false)
                    productImageIv.setScaledImageUri(it.imgUrl)
                    productNameTv.text = it.name
                    productPriceTv.setAmount(it.currentPrice, hasOfferLabel = it.hasRegularPrice)
                    regular_product_price.setAmount(it.regularPrice)

                    // Listeners are set again on every bind so a recycled row reports its current
                    // product.
                    itemView.setOnClickListener { _ ->
                        onProductClick.invoke(it)
                    }

                    productCartImage.setVisible(it.compatCanDisplayCart)
                    // Shown whenever stock is not positive, independently of the cart icon, so
                    // both can be visible at once.
                    product_unavailable_container.setVisible(!it.compatHasPositiveStock)

                    // The analytics event is sent before the cart callback on every tap.
                    productCartImage.setOnClickListener { _ ->
                        AnalyticsComposition(context).sendLog(
                            "dodanie_do_koszyka"
                        )
                        onProductCartClick.invoke(it)
                    }
                    productFavWidget.setFavorite(it.compatIsFavorite)
                    productFavWidget.setFavoriteChangeListener {
                    }

                }
            }
        }
    }
}

/*
 * Holds one bundle item for a product page and exposes its name, unit price and image URL to cart
 * bundle views; quantity is stored but not passed through the cart contract here.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartBundleItemContract
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class ProductBundleUI(
    val id: String,
    val name: String,
    val imgUrl: String,
    val price: Double,
    val quantity: Int,
) : ComparableListItem<String>, CartBundleItemContract {
    /**
     * Lists compare items by id, so two entries with the same id count as the same item.
     */
    override val comparableAttr: String
        get() = id

    override val cartBundleItemName: String?
        get() = name

    override val cartBundleItemUnitCurrentPrice: Double?
        get() = price

    override val cartBundleItemImageUrl: String?
        get() = imgUrl
}

/*
 * Parcelable state for the add-to-cart result. It holds the cross-sell list, the added product,
 * its quantity and an optional option, plus display values derived from them.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductCrossSellingUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductOptionUI
import pl.quanenex.ajeanlouisdavid.util.MoneyUtil

@Parcelize
data class SuggestedUI(
    val crossSellingList: List<ProductCrossSellingUI>,
    val quantity: Int,
    val productUI: ProductUI,
    val productOptionUI: ProductOptionUI? = null
) : Parcelable {
    /**
     * For quantity 3 this is "3 x " followed by the formatted current price. For quantity 1 or
     * less it is an empty string.
     */
    val displayUnitPrice: String
        get() = if (quantity > 1) "$quantity x ${MoneyUtil.getPln(productUI.currentPrice)}" else ""

    /**
     * Line total, for example 2 × 49.5 = 99.0.
     */
    val displayCurrentPrice: Double
        get() = productUI.currentPrice * quantity

    /**
     * Null when the product has no regular price; otherwise it is multiplied like the current
     * price.
     */
    val displayRegularPrice: Double?
        get() = productUI.regularPrice?.times(quantity)

    /**
     * For any list size, exactly one of these three flags is true.
     */
    val noCrossSelling: Boolean
        get() = crossSellingList.isEmpty()

    val singleCrossSelling: Boolean
        get() = crossSellingList.size == 1

    val multiCrossSelling: Boolean
        get() = crossSellingList.size > 1
}

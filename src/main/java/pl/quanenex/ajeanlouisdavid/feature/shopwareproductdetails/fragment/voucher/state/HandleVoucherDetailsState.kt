/*
 * Applies fetched voucher details to the favorite toggle widget. Its favorite flag comes from the
 * detail's onWishList, while its product code comes from the fragment's product id, not from the
 * detail object.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import android.view.View
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductDetailUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class HandleVoucherDetailsState(
    private val productDetailUI: ProductDetailUI
) : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        // The widget is looked up twice, once for each property. Both casts need the fragment view
        // to exist, or they throw.
        super.onAppliedState(stateContext)

        (stateContext.view?.findViewById<View>(R.id.product_details_voucher_favorite_widget) as FavoriteToggleWidget)
            .isFavorite = productDetailUI.onWishList
        (stateContext.view?.findViewById<View>(R.id.product_details_voucher_favorite_widget) as FavoriteToggleWidget)
            .productCode = stateContext.productUI.id
    }
}

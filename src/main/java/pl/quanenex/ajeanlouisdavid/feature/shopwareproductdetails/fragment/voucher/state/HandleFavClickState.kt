/*
 * Handles a favorite tap. It sets the activity result to RESULT_OK with the product attached, so
 * the caller gets it back, then asks the favorite view model to change that product's favorite
 * status.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import android.app.Activity
import android.content.Intent
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class HandleFavClickState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // The caller must read the product under this exact literal key.
                putExtra("ShopWareProductDetailsActivity:KEY_PRODUCT", stateContext.productUI)
            }
        )
        stateContext.favoriteProductViewModel.changeFavoriteProduct(stateContext.productUI)
    }
}

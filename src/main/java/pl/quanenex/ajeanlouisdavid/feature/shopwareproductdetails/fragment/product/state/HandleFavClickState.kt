/*
 * Responds to a favorite tap. It sets the host activity's result to RESULT_OK with the product
 * stored under a fixed extra key, then asks favoriteProductViewModel to change the product's
 * favorite status.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.content.Intent

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class HandleFavClickState : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        val intent = android.content.Intent()
        intent.putExtra("ShopWareProductDetailsActivity:KEY_PRODUCT", stateContext.productUI)
        stateContext.requireActivity().setResult(android.app.Activity.RESULT_OK, intent)
        stateContext.favoriteProductViewModel.changeFavoriteProduct(stateContext.productUI)
    }
}

/*
 * Activity state for a product already in hand: applying it sets bottom navigation visibility,
 * sends an analytics event with the product's name and current price, then puts a voucher or
 * product details fragment into the fragment container with the product as its argument.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class SetupViewStateFromProduct(private val productUI: ProductUI) :
    AbstractShopWareProductDetailsActivityState() {
    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)
        val bottomNav: BottomNavigationView = stateContext.findViewById(R.id.bottom_nav)
        // Visibility follows the activity's showBottomNav flag rather than being forced either
        // way.
        bottomNav.setVisible(stateContext.showBottomNav)

        // Vouchers get their own details fragment; anything else uses the product one, and the
        // chosen class's simple name becomes the fragment tag.
        val type =
            if (productUI.isVoucher) ShopWareVoucherDetailsFragment::class.java else ShopWareProductDetailsFragment::class.java

        stateContext.analytics.sendLog("wyswietlenie_zawartosci", Bundle().apply {
            putString("name", productUI.name)
            putString("value", productUI.currentPrice.toString())
        })

        stateContext.switchFragment(
            type,
            type.simpleName,
            Bundle().apply { putParcelable("ShopWareProductDetailsActivity:KEY_PRODUCT", productUI) },
            R.id.fragment_container
        )
    }
}

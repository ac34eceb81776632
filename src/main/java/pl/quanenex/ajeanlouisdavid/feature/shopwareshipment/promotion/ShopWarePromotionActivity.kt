/*
 * Hosts the promotion-code screen. It receives a cart through the intent and lets the user enter a
 * code. When the server's reply shows the cart has promotions, it returns the updated cart to the
 * caller. Behaviour lives in state objects applied through setState: view wiring first, then the
 * observer of the view model's result. Those states call back into this activity's viewModel and
 * finishWithOk.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state.AbstractShopWarePromotionActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWarePromotionActivity : JldStateableActivity<AbstractShopWarePromotionActivityState, ShopWarePromotionActivity>() {

    val viewModel by viewModels<ShopWarePromotionViewModel>()

    /**
     * The cast to the non-null type throws when the extra is missing, so this screen expects an
     * intent shaped like the one intent() builds.
     */
    val cartDataWrapperUI by lazy { intent.extras?.getParcelable<CartDataWrapperUI>(KEY_CART_DATA_WRAPPER) as CartDataWrapperUI }

    override fun specifyContentLayoutResId() = R.layout.activity_shop_ware_promo_code

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)

        toolbar.setTitle(R.string.title_promotion_code)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setState(SetupViewState())
        setState(SetupObserverState())
    }

    /**
     * Returns RESULT_OK with the new cart under the same key used for input, so the caller reads
     * it back the way it passed the old one. Closing any other way leaves Android's default
     * RESULT_CANCELED.
     */
    fun finishWithOk(cartDataWrapperUI: CartDataWrapperUI) {
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_CART_DATA_WRAPPER, cartDataWrapperUI))
        finish()
    }

    companion object {

        const val KEY_CART_DATA_WRAPPER = "ShopWarePromotionActivity:KEY_CART_DATA_WRAPPER"

        const val REQUEST_CODE = 1007

        fun intent(context: Context, cartDataWrapperUI: CartDataWrapperUI) = Intent(context, ShopWarePromotionActivity::class.java)
            .putExtra(KEY_CART_DATA_WRAPPER, cartDataWrapperUI)
    }
}

/*
 * Turns the view model's promotion results into UI reactions. While loading it locks and unlocks
 * progress. On a usable success it closes with the new cart, and otherwise it shows an
 * invalid-code dialog.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.ShopWarePromotionActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWarePromotionActivityState() {

    override fun onAppliedState(stateContext: ShopWarePromotionActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.addPromotionToCart.observe(
            stateContext,
            Observer {
                // Results whose contentIfNotHandled is null are skipped, so only events not yet
                // consumed reach the processor.
                it.contentIfNotHandled?.let { networkResult ->
                    NetworkResultProcessor.processNetworkResult(networkResult,
                        showProgress = { lock() },
                        hideProgress = { stateContext.unlock() },
                        data = { data -> handleAddPromotionSuccess(data) },
                        showError = { handleAddPromotionFailure() }
                    )
                }
            }
        )
    }

    /**
     * A successful call is not enough: the returned cart must also report hasPromotions. For
     * example, a reply with hasPromotions = false shows the same dialog as a network error.
     */
    private fun handleAddPromotionSuccess(newCartDataWrapper: CartDataWrapperUI) {
        stateContext.apply {
            when (newCartDataWrapper.hasPromotions) {
                true -> finishWithOk(newCartDataWrapper)
                false -> handleAddPromotionFailure()
            }
        }
    }

    /**
     * Serves both network errors and rejected codes, so the user sees one message and stays on the
     * screen to try again.
     */
    private fun handleAddPromotionFailure() {
        stateContext.apply {
            MaterialDialog(this)
                .title(R.string.promo_code)
                .message(R.string.promo_code_invalid)
                .positiveButton(R.string.button_ok)
                .show()
        }
    }

}

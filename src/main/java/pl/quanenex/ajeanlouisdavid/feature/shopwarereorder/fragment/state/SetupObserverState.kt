/*
 * Watches the dialog view model's added-product results while the fragment's view lives and hands
 * each event with unhandled content to the network result processor. Progress locks the screen,
 * hiding progress unlocks the fragment, errors go to the fragment's general handler, and a result
 * with no data opens the add-to-cart result dialog.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.ShopWareReorderFragment
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareReorderFragmentState() {

    override fun onAppliedState(stateContext: ShopWareReorderFragment) {
        super.onAppliedState(stateContext)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed rather
        // than with the fragment.
        stateContext.dialogViewModel.addedProductLiveData.observe(stateContext.viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                NetworkResultProcessor.processNetworkResult(
                    it,
                    noData = ::handleData,
                    showProgress = { lock() },
                    hideProgress = { stateContext.unlock() },
                    showError = stateContext::generalErrorHandler
                )
            }
        }
    }

    private fun handleData() {
        // Shown through childFragmentManager so the dialog is owned by this fragment.
        ShopWareAddToCartResultDialogFragment()
            .show(stateContext.childFragmentManager)
    }

}

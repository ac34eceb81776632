/*
 * Wires the reservations fragment to its view model: home data results move the fragment into a
 * state that shows reservations, and cancel results trigger analytics and a success dialog. Both
 * streams pass through NetworkResultProcessor, which gets the state's lock and the fragment's
 * unlock as progress callbacks and the fragment's general error handler for failures.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state

import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.dialog.CancelReservationDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.domain.ForYouDataWrapper
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel

class SetupObserverState : AbstractShopWareReservationsFragmentState() {
    override fun onAppliedState(stateContext: ShopWareReservationsFragment) {
        super.onAppliedState(stateContext)
        // Observing with viewLifecycleOwner ties both observers to the fragment's view, so they
        // stop when that view is destroyed.
        stateContext.forYouViewModel.forYouLiveData.observe(stateContext.viewLifecycleOwner) {
            NetworkResultProcessor.processNetworkResult(
                it,
                { lock() },
                { stateContext.unlock() },
                data = this::handleHomeData,
                showError = stateContext::generalErrorHandler
            )
        }
        stateContext.forYouViewModel.cancelResultLiveData.observe(stateContext.viewLifecycleOwner) {
            // When contentIfNotHandled returns null, the let is skipped and nothing is processed
            // for that emission.
            it.contentIfNotHandled?.let { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { lock() },
                    hideProgress = { stateContext.unlock() },
                    data = this::handleCancelSuccess,
                    showError = stateContext::generalErrorHandler
                )
            }
        }
    }

    private fun handleCancelSuccess(reservation: MyReservationModel) {
        stateContext.apply {
            analytics.sendLog("rezerwacja_anuluj")
            AppsFlyerAnalytics.sendCancelReservationEvent(requireContext())
            CancelReservationDialog.createSuccess(requireContext()).show()
        }
    }

    private fun handleHomeData(data: ForYouDataWrapper) {
        stateContext.apply {
            // Hands the reservations and the last reservation to ShowReservationState and switches
            // the fragment to it.
            setState(ShowReservationState(data.reservations, data.lastReservation))
        }
    }
}

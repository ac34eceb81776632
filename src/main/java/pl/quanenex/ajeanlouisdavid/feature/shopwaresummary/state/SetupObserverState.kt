/*
 * Subscribes the summary screen to five LiveData streams and turns each result into the next
 * screen state. Each observer passes its response to NetworkResultProcessor with the same progress
 * pair, lock() on show and stateContext.unlock() on hide, so every request blocks and then
 * releases the screen the same way. Successful data picks the next state: a cart check, an online
 * payment, a GPay step or a status screen. Passing the activity as owner ties every observer to
 * its lifecycle.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

/**
 * The state holds no fields; all data comes from the activity passed into onAppliedState.
 */
class SetupObserverState() : AbstractShopWareSummaryActivityState() {

    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        // The base class's handling runs before the observers are registered.
        super.onAppliedState(stateContext)

        // A fresh cart result is checked against the cart captured in
        // summaryWrapper.originalCartData by moving to VerifyCartState; cart errors go to the
        // activity's general error handler, not to a Failure status as in the order observers
        // below.
        stateContext.cartViewModel.cartDataWrapper.observe(stateContext) { response ->
            NetworkResultProcessor.processNetworkResult(
                response,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                data = { cartDataWrapperUI ->
                    stateContext.setState(
                        VerifyCartState(
                            oldCartDataWrapper = stateContext.summaryWrapper.originalCartData,
                            newCartDataWrapper = cartDataWrapperUI
                        )
                    )
                },
                showError = stateContext::generalErrorHandler,
            )
        }

        // Success moves to MakeP24OnlinePayment with the returned order wrapper; any error ends on
        // HandleStatusState with Failure.
        stateContext.viewModel.createOrderAndHandlePaymentLiveData.observe(stateContext) { response ->
            NetworkResultProcessor.processNetworkResult(
                response,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                data = { p24OnlinePaymentOrderWrapper ->
                    stateContext.setState(
                        MakeP24OnlinePayment(
                            orderPaymentWrapperUI = p24OnlinePaymentOrderWrapper,
                        )
                    )
                },
                showError = {
                    stateContext.setState(HandleStatusState(P24PaymentStatusUI.Failure))
                },
            )
        }


        // Cash on delivery has no payment step: success goes straight to a status built by
        // P24PaymentStatusUI.fromStates with true and the delivery date from summaryWrapper, and
        // the returned order wrapper is not used.
        stateContext.viewModel.createOrderAndHandleCashOnDeliveryLiveData.observe(stateContext) { response ->
            NetworkResultProcessor.processNetworkResult(
                response,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                data = { p24CashOnDeliveryOrderWrapper ->
                    stateContext.setState(
                        HandleStatusState(
                            P24PaymentStatusUI.fromStates(
                                true,
                                stateContext.summaryWrapper.dateOfDelivery
                            )
                        )
                    )
                },
                showError = {
                    stateContext.setState(HandleStatusState(P24PaymentStatusUI.Failure))
                },
            )
        }

        // A BLIK order starts as Pending, and the returned order wrapper is handed to
        // HandleStatusState along with that status.
        stateContext.viewModel.createOrderAndHandleBlikPaymentLiveData.observe(stateContext) { response ->
            NetworkResultProcessor.processNetworkResult(
                response,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                data = { p24BlikOrderWrapper ->
                    stateContext.setState(
                        HandleStatusState(
                            paymentStatus = P24PaymentStatusUI.Pending,
                            orderPaymentWrapper = p24BlikOrderWrapper,
                        )
                    )
                },
                showError = {
                    stateContext.setState(HandleStatusState(P24PaymentStatusUI.Failure))
                },
            )
        }

        // The merchant id result feeds MakeP24GPayState; a failure to fetch it ends on the same
        // Failure status as the order requests.
        stateContext.viewModel.merchantIdLiveData.observe(stateContext) { response ->
            NetworkResultProcessor.processNetworkResult(
                response,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                data = { merchantId: Int ->
                    stateContext.setState(
                        MakeP24GPayState(
                            merchantId = merchantId
                        )
                    )
                },
                showError = {
                    stateContext.setState(HandleStatusState(P24PaymentStatusUI.Failure))
                },
            )
        }
    }
}

/*
 * Connects the repayment activity's view model results to screen updates and state changes once
 * this state is applied. Each of the five LiveData streams goes through NetworkResultProcessor: it
 * calls lock while loading, unlocks the activity when progress ends, and routes data or errors to
 * the callbacks. A loaded payment-method list fills the adapter. Other successes move the activity
 * to a follow-up state. Any error moves it to HandleStatusState with Failure.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareRepaymentActivityState() {

    /**
     * Each call registers new observers with the activity as lifecycle owner, so they stay active
     * until that activity is destroyed.
     */
    override fun onAppliedState(stateContext: ShopWareRepaymentActivity) {
        super.onAppliedState(stateContext)

        // The list goes into the adapter and the activity stays in this state, but a failed load
        // still ends on the Failure status.
        stateContext.repaymentViewModel.paymentMethodList.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = { stateContext.repaymentMethodAdapter.submitList(it) },
                showError = { stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure)) }
            )
        }

        // The successful value is the order payment wrapper, which MakeP24OnlinePayment needs to
        // carry on the online payment.
        stateContext.repaymentViewModel.handlePaymentLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = {
                    stateContext.setState(MakeP24OnlinePayment(orderPaymentWrapperUI = it))
                },
                showError = { stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure)) }
            )
        }

        // Success skips any payment state and goes straight to the Success status; the returned
        // data is not used.
        stateContext.repaymentViewModel.handleCashOnDeliveryLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = {
                    stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Success))
                },
                showError = { stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure)) }
            )
        }

        // A BLIK success is reported as Pending rather than Success, and the returned wrapper is
        // passed along with that status.
        stateContext.repaymentViewModel.handleBlikPaymentLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = {
                    stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Pending, orderPaymentWrapper = it))
                },
                showError = { stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure)) }
            )
        }

        // The value delivered here is passed on as the merchant id.
        stateContext.repaymentViewModel.merchantIdLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = { stateContext.setState(MakeP24GPayState(merchantId = it)) },
                showError = { stateContext.setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure)) }
            )
        }

    }
}

/*
 * Bundles checkout data, two async results and UI callbacks, and derives loading and
 * payment-validity flags from them. Validity builds up from the selected method to
 * isValidPaymentSetup, and cash on delivery skips the method checks entirely.
 */
package pl.melrinex.checkout_ui.screen

import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentType
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.core.datastate.DataState

internal data class SummaryResource(
    val checkout: Checkout,
    val paymentMethodsResult: DataState<GetPayUPaymentMethodUseCase.Result>,
    val createOrderResult: DataState<CreateOrderUseCase.Result>,
    val paymentMethod: PaymentMethod?,
    val blikCode: String?,
    val googlePayService: GooglePayService?,
    val onNavigate: (NavDestination) -> Unit,
    val onCreateOrder: (CreateOrderUseCase.Params) -> Unit,
    val onSelectPaymentMethod: (PaymentMethod?) -> Unit,
    val onBlikCodeChange: (String?) -> Unit,
) {
    val isLoading
        get() = paymentMethodsResult.isLoading || createOrderResult.isLoading

    private val isPaymentMethodOtherValid
        get() = paymentMethod != null && paymentMethod.paymentType != PaymentType.BLIK_GENERIC

    /**
     * BLIK needs a code of exactly six characters, so "12345" or a null code fails; the characters
     * themselves are not checked.
     */
    private val isPaymentMethodValidBlikGeneric
        get() = paymentMethod?.paymentType == PaymentType.BLIK_GENERIC && blikCode?.length == 6

    /**
     * A free order counts as valid even with no method selected.
     */
    private val isPaymentMethodValid
        get() = isPaymentMethodOtherValid || isPaymentMethodValidBlikGeneric || checkout.isFreeOrder

    private val isValidProductPayment
        get() = checkout.isPaymentMethodOnlinePayU && isPaymentMethodValid

    private val isValidVoucherPayment
        get() = checkout.useSimplePayment && isPaymentMethodValid

    /**
     * For example, cash on delivery passes with paymentMethod null, while online PayU with
     * BLIK_GENERIC passes only once blikCode has length 6.
     */
    val isValidPaymentSetup
        get() = checkout.isPaymentMethodCashOnDelivery || isValidProductPayment || isValidVoucherPayment

    /**
     * False for free orders even when online PayU or simple payment is set.
     */
    val isPaymentPayU
        get() = (checkout.isPaymentMethodOnlinePayU || checkout.useSimplePayment) && !checkout.isFreeOrder
}

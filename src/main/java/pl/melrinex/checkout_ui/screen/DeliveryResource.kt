/*
 * Bundles the delivery screen's checkout, address, carrier, payment-method and
 * address-modification states with the callbacks it invokes and an invoice-adding flag. Every
 * getter recomputes from those states on each read, so nothing is cached.
 */
package pl.melrinex.checkout_ui.screen

import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_ui.CheckoutNav
import pl.melrinex.core.datastate.DataState

internal data class DeliveryResource(
    val checkoutResult: DataState<Checkout>,
    val addressResult: DataState<GetAddressUseCase.Result>,
    val carrierResult: DataState<GetCarrierUseCase.Result>,
    val paymentMethodsResult: DataState<GetPayUPaymentMethodUseCase.Result>,
    val modifyAddressResult: DataState<ModifyAddressUseCase.Params>,
    val onCheckoutNavigate: (CheckoutNav) -> Unit,
    val onEditInvoice: (CheckoutAddressDelivery) -> Unit,
    val onSetInvoice: (CheckoutAddressDelivery?) -> Unit,
    val onDeleteComment: () -> Unit,
    val addingInvoice: Boolean,
) {

    /**
     * Any one of the five states suffices: if only carrierResult is loading, the whole resource
     * reports true.
     */
    val isLoading
        get() = listOf(
            checkoutResult.isLoading,
            addressResult.isLoading,
            carrierResult.isLoading,
            paymentMethodsResult.isLoading,
            modifyAddressResult.isLoading,
        ).any { it }

    val maybeCheckout get() = checkoutResult.maybeData

    val requireCheckout get() = checkoutResult.requireData

    /**
     * Unlike the address getters below, this goes through requireCheckout rather than a nullable
     * path.
     */
    val hasInvoice get() = requireCheckout.hasInvoice

    val maybeAddress get() = addressResult.maybeData

    /**
     * The safe call yields a nullable Boolean, null when maybeAddress is null, so callers must
     * tell null apart from false.
     */
    val hasDeliveryAddress get() = maybeAddress?.hasDeliveryAddress

    /**
     * Null both when no address data exists and when the address has no invoice address.
     */
    val invoiceAddress get() = maybeAddress?.invoiceAddress

}

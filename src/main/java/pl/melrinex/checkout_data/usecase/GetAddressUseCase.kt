/*
 * Declares an address-loading use case that takes no input and emits DataState-wrapped lists of
 * delivery and invoice addresses.
 */
package pl.melrinex.checkout_data.usecase

import kotlin.Unit
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class GetAddressUseCase : FlowUseCase<DataState<GetAddressUseCase.Result>, Unit>() {

    data class Result(
        val deliveryAddressList: List<CheckoutAddressDelivery>,
        val invoiceAddressList: List<CheckoutAddressDelivery>
    ) {

        val hasDeliveryAddress
            get() = deliveryAddressList.isNotEmpty()

        /**
         * Only the first invoice address is used, and it is null when the list is empty.
         */
        val invoiceAddress
            get() = invoiceAddressList.firstOrNull()
    }
}

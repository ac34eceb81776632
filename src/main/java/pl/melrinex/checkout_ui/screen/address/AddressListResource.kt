/*
 * Bundles the data and callbacks for an address list into one immutable value, pairing nullable
 * checkout and address results and a modification state with the handlers that act on them.
 */
package pl.melrinex.checkout_ui.screen.address

import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.core.datastate.DataState

/**
 * Nullable results mean the data may be absent, and being a data class gives it equality and copy
 * for updating single fields.
 */
internal data class AddressListResource(
    val checkoutResult: Checkout?,
    val addressResult: GetAddressUseCase.Result?,
    val modifyAddressState: DataState<ModifyAddressUseCase.Params>,
    val onModifyAddress: (ModifyAddressUseCase.Params) -> Unit,
    val onAddNewAddress: () -> Unit,
    val onAddInvoice: () -> Unit,
    val onEditAddress: (CheckoutAddressDelivery) -> Unit,
    val onCloseClick: () -> Unit,
    val addingInvoice: Boolean
)

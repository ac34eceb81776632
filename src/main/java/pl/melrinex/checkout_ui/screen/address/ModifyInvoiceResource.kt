/*
 * Bundles what an invoice-data screen in checkout needs: loaded checkout and address results, any
 * invoice being edited, save progress, and handlers for navigating, saving and closing.
 */
package pl.melrinex.checkout_ui.screen.address

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.datastate.DataState

internal data class ModifyInvoiceResource(
    val checkoutResult: Checkout?,
    val addressResult: GetAddressUseCase.Result?,
    val editableInvoice: CheckoutAddressDelivery?,
    val modifyAddress: DataState<ModifyAddressUseCase.Params>,
    val onNavigate: (NavDestination) -> Unit,
    val onSaveClick: (ModifyAddressUseCase.Params) -> Unit,
    val onCloseClick: () -> Unit,
) {
    private val isEdit: Boolean
        get() = editableInvoice != null


    /**
     * Set at construction and again on copy(): a non-null editableInvoice picks the edit label,
     * null picks the type-in label.
     */
    val titleResId: Int =
        if (isEdit) R.string.label_edit_invoice_data else R.string.label_type_invoice_data

}

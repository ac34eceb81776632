/*
 * Gathers what the delivery-address form needs: checkout data, the address being edited (null when
 * adding), save state, and navigation, save and close callbacks. Derived properties set the title
 * and prefill the name and phone fields, preferring the edited address over the checkout customer.
 */
package pl.melrinex.checkout_ui.screen.address

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.datastate.DataState

internal data class ModifyAddressResource(
    val checkoutResult: Checkout?,
    val addressResult: GetAddressUseCase.Result?,
    val editableAddress: CheckoutAddressDelivery?,
    val modifyAddress: DataState<ModifyAddressUseCase.Params>,
    val onNavigate: (NavDestination) -> Unit,
    val onSaveClick: (ModifyAddressUseCase.Params) -> Unit,
    val onCloseClick: () -> Unit,
) {
    /**
     * This is fixed at construction; reading isEdit here works because it depends only on the
     * constructor's editableAddress.
     */
    val titleResId = if (isEdit) {
        R.string.label_edit_delivery_address
    } else {
        R.string.label_type_delivery_address
    }

    val isEdit: Boolean
        get() = editableAddress != null

    /**
     * The edited address comes first, then the checkout customer, then an empty string, so the
     * field never starts as null.
     */
    val firstNameInitial
        get() = editableAddress?.firstname ?: checkoutResult?.checkoutCustomer?.firstname ?: ""

    val lastNameInitial
        get() = editableAddress?.lastname ?: checkoutResult?.checkoutCustomer?.lastname ?: ""

    /**
     * An edited address with no mobile, or one the split returns null for, falls back to the
     * customer's phone; the result is null only if both fail.
     */
    val phoneToEditPair: Pair<String, String>?
        get() = run {
            editableAddress?.phoneMobile
                ?.let { PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(it) }
                ?: checkoutResult?.checkoutCustomer?.phone
                    ?.let { PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(it) }
        }
}

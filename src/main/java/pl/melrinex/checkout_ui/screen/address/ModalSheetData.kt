/*
 * Pairs a delivery address with its selection state; a selected address cannot be deleted.
 */
package pl.melrinex.checkout_ui.screen.address

import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery

data class ModalSheetData(
    val addressDelivery: CheckoutAddressDelivery,
    val isAddressSelected: Boolean
) {
    val canDeleteAddress = !isAddressSelected
}

/*
 * Holds what a carrier-selection screen shows and reports: checkout, carrier-list and
 * carrier-change states, current or newly picked parcel locker, and callbacks for closing,
 * changing carrier and choosing a locker.
 */
package pl.melrinex.checkout_ui.screen.carrier

import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCase
import pl.melrinex.core.datastate.DataState

internal data class CarrierListResource(
    val currentParcelLocker: CheckoutParcelLocker?,
    val selectedParcelLocker: CheckoutParcelLocker? = null,
    val checkoutResult: Checkout?,
    val carrierResult: DataState<GetCarrierUseCase.Result>,
    val modifyCarrierResult: DataState<ModifyCarrierUseCase.Result>,
    val onCloseClick: () -> Unit,
    val onModifyCarrier: (ModifyCarrierUseCase.Params) -> Unit,
    val onChooseParcelLocker: () -> Unit
) {

    /**
     * True while either the carrier list or a carrier change is still in progress.
     */
    val isLoading: Boolean
        get() = carrierResult.isLoading || modifyCarrierResult.isLoading

    /**
     * A locker picked here wins; null only when both are null.
     */
    val parcelLocker: CheckoutParcelLocker?
        get() = selectedParcelLocker ?: currentParcelLocker
}

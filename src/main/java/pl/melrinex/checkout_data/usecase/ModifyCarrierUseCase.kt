/*
 * Abstract flow use case that takes a carrier id and an optional paczkomatName and yields the
 * data-less Result object.
 */
package pl.melrinex.checkout_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class ModifyCarrierUseCase : FlowUseCase<DataState<ModifyCarrierUseCase.Result>, ModifyCarrierUseCase.Params>() {
    data class Params(val idCarrier: String, val paczkomatName: String? = null)
    object Result
}

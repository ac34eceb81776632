/*
 * Declares the carrier-list use case: it takes no parameters and yields a DataState wrapping a
 * Result with carriers.
 */
package pl.melrinex.checkout_data.usecase

import pl.melrinex.checkout_data.domain.Carrier
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class GetCarrierUseCase : FlowUseCase<DataState<GetCarrierUseCase.Result>, Unit>() {

    data class Result(
        val carrierList: List<Carrier>
    )
}

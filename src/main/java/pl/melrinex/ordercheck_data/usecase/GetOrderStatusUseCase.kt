/*
 * Contract for checking an order's status: a flow use case that takes an order id and emits
 * DataState-wrapped results holding an OrderCheckState.
 */
package pl.melrinex.ordercheck_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.ordercheck_data.domain.OrderCheckState

abstract class GetOrderStatusUseCase : FlowUseCase<DataState<GetOrderStatusUseCase.Result>, GetOrderStatusUseCase.Params>() {

    data class Result(
        val orderCheckState: OrderCheckState,
    )

    /**
     * The implementation passes orderId unchanged to the order history detail lookup.
     */
    data class Params(
        val orderId: String,
    )
}

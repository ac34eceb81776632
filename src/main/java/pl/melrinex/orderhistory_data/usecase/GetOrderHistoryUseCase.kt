/*
 * Defines the contract for loading the order list: Params takes no arguments, and Result wraps the
 * OrderHistory list delivered in DataState.
 */
package pl.melrinex.orderhistory_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.orderhistory_data.domain.OrderHistory

abstract class GetOrderHistoryUseCase :
    FlowUseCase<DataState<GetOrderHistoryUseCase.Result>, GetOrderHistoryUseCase.Params>() {
    object Params
    data class Result(val orderHistoryList: List<OrderHistory>)
}

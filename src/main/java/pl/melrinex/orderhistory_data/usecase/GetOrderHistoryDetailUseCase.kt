package pl.melrinex.orderhistory_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.orderhistory_data.domain.OrderHistoryDetail

abstract class GetOrderHistoryDetailUseCase :
    FlowUseCase<DataState<GetOrderHistoryDetailUseCase.Result>, GetOrderHistoryDetailUseCase.Params>() {

    data class Params(val id: String)

    data class Result(val orderHistoryDetail: OrderHistoryDetail)

    /**
     * One lookup without DataState, for callers that poll the order.
     */
    abstract suspend fun getOrderHistoryDetail(orderId: String): OrderHistoryDetail
}

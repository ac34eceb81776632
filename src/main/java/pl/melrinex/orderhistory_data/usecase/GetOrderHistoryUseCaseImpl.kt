/*
 * Loads the list of orders from OrderHistoryApi and maps each entry to an OrderHistory, emitting
 * Loading and then Data through a flow wrapped with catchEmitDataState. It is built through an
 * @Inject constructor.
 */
package pl.melrinex.orderhistory_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.orderhistory_api.OrderHistoryApi
import pl.melrinex.orderhistory_api.model.Psdata
import pl.melrinex.orderhistory_data.domain.OrderHistory

class GetOrderHistoryUseCaseImpl @Inject constructor(
    private val orderHistoryApi: OrderHistoryApi
) : GetOrderHistoryUseCase() {

    override fun run(params: Params): Flow<DataState<Result>> {
        return flow {
            emit(DataState.Loading)
            // The psdata entries are mapped in order. An empty list still emits Data with an empty
            // Result, and one failing entry throws away the whole list.
            val result = orderHistoryApi.getOrderHistory().psdata.map { OrderHistoryMapper.mapToTarget(it) }
            emit(DataState.Data(Result(result)))
        }.catchEmitDataState()
    }

    private object OrderHistoryMapper :
        ModelMapper<Psdata, OrderHistory> {
        override fun mapToTarget(model: Psdata): OrderHistory {
            return OrderHistory(
                orderId = model.idOrder,
                date = model.dateUpd,
                status = model.orderState,
                value = model.totalPaid.toDouble()
            )
        }

    }
}

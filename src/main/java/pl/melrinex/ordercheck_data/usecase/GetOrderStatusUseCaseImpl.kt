package pl.melrinex.ordercheck_data.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.ordercheck_data.domain.OrderCheckState
import pl.melrinex.orderhistory_data.domain.OrderPaymentStatus
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase

class GetOrderStatusUseCaseImpl(
    private val orderHistoryDetailUseCase: GetOrderHistoryDetailUseCase,
) : GetOrderStatusUseCase() {

    // Polls the order payment status until it is settled or the attempts run out
    override fun run(params: Params): Flow<DataState<Result>> = flow {
        // Runs at most 24 attempts, 5 seconds apart, so about 2 minutes. If neither PAID nor
        // CANCELLED appears by then, the flow completes with ProcessingCard as its last value.
        for (i in 1 until 25) {
            val data = orderHistoryDetailUseCase.getOrderHistoryDetail(params.orderId)
            // A settled status emits its final state and stops polling with no further delay.
            if (data.orderPaymentStatus == OrderPaymentStatus.PAID) {
                emit(DataState.Data(Result(OrderCheckState.Success)))
                break
            }

            if (data.orderPaymentStatus == OrderPaymentStatus.CANCELLED) {
                emit(DataState.Data(Result(OrderCheckState.Failure)))
                break
            }

            // Any other status reports ProcessingCard and waits before the next query.
            emit(DataState.Data(Result(OrderCheckState.ProcessingCard)))
            delay(5.seconds)
        }
    }.catchEmitDataState()

}

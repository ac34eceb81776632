/*
 * Polls an order's payment status and turns it into a stream of check states. Each attempt fetches
 * the order detail. The flow ends with Success or Failure once the order is paid or cancelled;
 * otherwise it emits a processing state and waits before asking again. Up to 24 attempts run 5
 * seconds apart, so the timeout state comes after 23 delays (115 s) plus the lookup time.
 */
package pl.melrinex.ordercheck_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import pl.melrinex.ordercheck_data.domain.OrderCheckState
import pl.melrinex.orderhistory_data.domain.OrderPaymentStatus
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase

/**
 * Number of lookups. The last lookup that still finds the payment waiting emits the timeout
 * instead of a processing state.
 */
private const val ATTEMPTS = 24
private const val DELAY_SECONDS = 5
private const val TOTAL_CHECK_SECONDS = ATTEMPTS * DELAY_SECONDS

class OrderCheckStateUseCase @Inject constructor(
  private val orderHistoryDetailUseCase: GetOrderHistoryDetailUseCase,
  @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : (String, Boolean) -> Flow<OrderCheckState> {

  /**
   * Each collector starts its own polling loop, and lookups and delays run on the injected IO
   * dispatcher. requireBankConfirmation only picks which processing state is emitted.
   */
  override operator fun invoke(orderId: String, requireBankConfirmation: Boolean): Flow<OrderCheckState> {
    return flow {
      for (attempt in 1..ATTEMPTS) {
        // A failed lookup is treated as a payment still in progress
        val status = try {
          orderHistoryDetailUseCase.getOrderHistoryDetail(orderId).orderPaymentStatus
        } catch (e: Exception) {
          OrderPaymentStatus.WAITING_FOR_PAYMENT
        }

        when (status) {
          OrderPaymentStatus.PAID -> {
            emit(OrderCheckState.Success)
            // Returning ends the flow, so no further lookups or delays happen after a final state.
            return@flow
          }
          OrderPaymentStatus.CANCELLED -> {
            emit(OrderCheckState.Failure)
            return@flow
          }
          OrderPaymentStatus.WAITING_FOR_PAYMENT -> {
            // On attempt 24 no delay follows, so ProcessingTimeout comes right after the last
            // lookup and the loop ends.
            if (attempt == ATTEMPTS) {
              emit(OrderCheckState.ProcessingTimeout)
            } else {
              emit(if (requireBankConfirmation) OrderCheckState.ProcessingBlik else OrderCheckState.ProcessingCard)
              performDelay()
            }
          }
        }
      }
    }.flowOn(ioDispatcher)
  }

  private suspend fun performDelay() {
    delay(DELAY_SECONDS.seconds)
  }
}

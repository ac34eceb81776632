/*
 * Fetches one order from the shop API and turns its newest entry into a P24 payment status. Any
 * error becomes Failure instead of ending the stream. After each completed check, the request is
 * subscribed again after a fixed delay, so callers receive repeated results until they dispose.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.usecase

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.body.OrderByIdHistoryBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper.OrderHistoryEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object CheckPaymentStatusUseCase: RxUseCase<P24PaymentStatusUI,
	OrderPaymentWrapperUI>() {

	/**
	 * Delay in seconds between polls, used with TimeUnit.SECONDS below.
	 */
	private const val STATUS_CHECK_INTERVAL = 5L

	override fun run(params: OrderPaymentWrapperUI): Observable<P24PaymentStatusUI> {
		return JldApplication.daggerComponent.shopApiService.getOrderHistoryById(
			OrderByIdHistoryBodyDto(params.orderId).jsonString
		)
			.map {
				// Sorts newest first so that first() below takes the latest order.
				val ordersUI = OrderHistoryEntityMapper.mapListFromEntity(it.orders.orderHistoryItems)
					.sortedByDescending { t -> t.orderDateTime }
					
				OrderHistoryUI(it.orders.total, ordersUI)
			}
			.map {
				// An empty list makes first() throw, and onErrorReturnItem then emits Failure for
				// that poll.
				it.orderHistoryList.first().getP24PaymentStatus(params.dateOfDelivery)
			}
			.onErrorReturnItem(P24PaymentStatusUI.Failure)
			.toObservable()
			.distinctUntilChanged()
			// Polls the status again after each completed check
			.repeatWhen {
				// Each completion signal is delayed five seconds before re-subscribing, which
				// issues a fresh API request.
				it.delay(STATUS_CHECK_INTERVAL, TimeUnit.SECONDS)
			}
	}
}

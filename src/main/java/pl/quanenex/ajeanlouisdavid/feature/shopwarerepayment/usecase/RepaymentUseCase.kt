/*
 * Sends a repayment request pairing an order id with a payment method id to the shop API service.
 * andThen turns the Completable into an Observable that emits a single None once the request
 * completes, and any error passes through.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.repayment.RepaymentBodyDto
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object RepaymentUseCase : RxUseCase<None, RepaymentUseCase.RepaymentWrapper>() {

  data class RepaymentWrapper(val orderId: String, val paymentMethodId: String)

  override fun run(params: RepaymentWrapper): Observable<None> {
    return JldApplication.daggerComponent.shopApiService
      .handleRepayment(RepaymentBodyDto(params.orderId, params.paymentMethodId))
      .andThen(Observable.just(None))
  }
}

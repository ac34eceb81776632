/*
 * Sends the chosen payment method's id to the shop API as the new payment method and emits the
 * contextToken from the response as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body.UpdatePaymentMethodBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object UpdatePaymentUseCase : RxUseCase<String, PaymentMethodUI>() {
    override fun run(params: PaymentMethodUI): Observable<String> {
        return JldApplication.daggerComponent
            .shopApiService
            .updatePaymentMethod(
                UpdatePaymentMethodBodyDto(
                    params.id
                )
            )
            .map { it.contextToken }
            .toObservable()
    }
}

/*
 * Loads the payment methods offered by the shop API, maps the response elements to PaymentMethodUI
 * and emits the list as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper.PaymentMethodEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object GetAvailablePaymentMethods : RxUseCase<List<PaymentMethodUI>, None>() {
    override fun run(params: None): Observable<List<PaymentMethodUI>> {
        return JldApplication.daggerComponent
            .shopApiService
            .getPaymentMethods()
            .map {
                PaymentMethodEntityMapper
                    .mapListFromEntity(it.elements)
                    .filter { !it.isExcluded }
            }
            .toObservable()
    }
}

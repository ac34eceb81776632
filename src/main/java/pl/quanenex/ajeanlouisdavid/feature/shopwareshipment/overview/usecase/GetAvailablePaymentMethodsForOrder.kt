/*
 * Loads payment methods through getPaymentMethodsForOrder, passing the String parameter unchanged,
 * maps the response elements to PaymentMethodUI and emits the list as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper.PaymentMethodEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetAvailablePaymentMethodsForOrder : RxUseCase<List<PaymentMethodUI>, String>() {
    override fun run(params: String): Observable<List<PaymentMethodUI>> {
        return JldApplication.daggerComponent
            .shopApiService
            .getPaymentMethodsForOrder(params)
            .map {
                PaymentMethodEntityMapper
                    .mapListFromEntity(it.elements)
                    .filter { !it.isExcluded }
            }
            .toObservable()
    }
}

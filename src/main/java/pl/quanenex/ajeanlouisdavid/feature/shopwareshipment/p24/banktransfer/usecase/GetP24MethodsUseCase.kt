/*
 * Fetches the P24 payment methods from the shop API, maps each entity to a UI model and keeps only
 * the active ones, emitting the list as an Observable that takes no input.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain.P24PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.mapper.P24PaymentMethodEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetP24MethodsUseCase :
    RxUseCase<List<P24PaymentMethodUI>, RxUseCase.None>() {

    /**
     * Filtering runs after mapping, so a list with no active methods emits an empty list, not an
     * error.
     */
    override fun run(params: None): Observable<List<P24PaymentMethodUI>> =
        JldApplication.daggerComponent
            .shopApiService
            .getP24PaymentMethods()
            .map { P24PaymentMethodEntityMapper.mapListFromEntity(it) }
            .map { list -> list.filter { it.active } }
            .toObservable()
}

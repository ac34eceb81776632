/*
 * Sends the chosen P24 method to the shop API and turns the returned list into the one method the
 * server marks as selected.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.update.UpdateP24MethodBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain.P24PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.mapper.P24PaymentMethodEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object UpdateP24MethodUseCase :
    RxUseCase<P24PaymentMethodUI, P24PaymentMethodUI>() {

    override fun run(params: P24PaymentMethodUI): Observable<P24PaymentMethodUI> =
        params
            .let {
                // Only the przelewyId of the passed method goes into the request body; its other
                // fields are not sent.
                UpdateP24MethodBodyDto(przelewyId = params.przelewyId)
            }
            .let {
                // The reply is a whole method list; first { it.selected } throws
                // NoSuchElementException inside map if none is selected, which subscribers receive
                // as onError.
                JldApplication.daggerComponent
                    .shopApiService
                    .updateP24PaymentMethod(it)
            }
            .map { list -> P24PaymentMethodEntityMapper.mapListFromEntity(list).first { it.selected } }
            .toObservable()
}

/*
 * Sends the chosen shipping method's id to the shop API through updateShippingMethod and emits the
 * contextToken from the response as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body.UpdateShippingMethodBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object UpdateShippingUseCase : RxUseCase<String, ShippingMethodUI>() {
    override fun run(params: ShippingMethodUI): Observable<String> {
        return JldApplication.daggerComponent
            .shopApiService
            .updateShippingMethod(
                UpdateShippingMethodBodyDto(
                    params.id
                )
            )
            .map { it.contextToken }
            .toObservable()
    }
}

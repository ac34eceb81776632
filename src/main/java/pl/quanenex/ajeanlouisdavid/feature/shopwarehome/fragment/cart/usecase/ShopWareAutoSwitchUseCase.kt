/*
 * Asks the shop API to auto-switch its context and maps the reply with ShopWareContextMapper into
 * a ShopWareContext, emitted as an Observable. It takes no input and uses None as its parameter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.feature.splash.mapper.ShopWareContextMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ShopWareAutoSwitchUseCase :
    RxUseCase<ShopWareContext, RxUseCase.None>() {

    override fun run(params: None): Observable<ShopWareContext> {
        return JldApplication.daggerComponent
            .shopApiService
            .autoSwitchContext()
            .map(ShopWareContextMapper::mapFromEntity)
            .toObservable()
    }

}

/*
 * Logs in to the shop API with the given string, keeps only the contextToken from the response,
 * wraps it in a ShopWareContext and exposes it as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.login.LoginContextBodyDto
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

internal object GetShopWareUserContextUseCase : RxUseCase<ShopWareContext, String>() {
    override fun run(params: String): Observable<ShopWareContext> {
        return JldApplication.daggerComponent.shopApiService
            .login(LoginContextBodyDto(params))
            .map { ShopWareContext(it.contextToken) }
            .toObservable()
    }
}

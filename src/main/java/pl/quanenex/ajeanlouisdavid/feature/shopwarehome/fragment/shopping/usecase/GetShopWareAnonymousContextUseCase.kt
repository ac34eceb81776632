/*
 * Fetches the shop context through shopApiService and maps it to a ShopWareContext, emitted as a
 * single-item Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.feature.splash.mapper.ShopWareContextMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetShopWareAnonymousContextUseCase : RxUseCase<ShopWareContext, RxUseCase.None>() {

    override fun run(params: None): Observable<ShopWareContext> {
        // Request and mapping errors reach the subscriber unchanged, because no fallback is set.
        return JldApplication
            .daggerComponent
            .shopApiService
            .getContext()
            .map { ShopWareContextMapper.mapFromEntity(it) }
            .toObservable()
    }
}

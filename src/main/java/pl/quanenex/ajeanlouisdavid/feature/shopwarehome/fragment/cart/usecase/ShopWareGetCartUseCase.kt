/*
 * Fetches the current shop cart from the API and maps it with CartDataMapper into a
 * CartDataWrapperUI. The result is emitted as an Observable. This use case takes no input and
 * never changes the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper.CartDataMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ShopWareGetCartUseCase :
    RxUseCase<CartDataWrapperUI, RxUseCase.None>() {

    override fun run(params: None): Observable<CartDataWrapperUI> {
        return JldApplication.daggerComponent
            .shopApiService
            .getCart()
            .map(CartDataMapper::mapFromEntity)
            .toObservable()
    }

}

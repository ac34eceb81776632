/*
 * Removes the given product from the remote wish list, then replaces the response with a fresh
 * wish-list fetch, so subscribers get the remaining favorites.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object DeleteProductFromWishListUseCase : RxUseCase<List<ProductUI>, ProductUI>() {
    override fun run(params: ProductUI): Observable<List<ProductUI>> {
        // Only the product's id is sent to the API.
        return JldApplication.daggerComponent.shopApiService.deleteFromWishList(params.id)
            .toObservable()
            .flatMap {
                GetFavoritesUseCase(None)
            }
    }
}

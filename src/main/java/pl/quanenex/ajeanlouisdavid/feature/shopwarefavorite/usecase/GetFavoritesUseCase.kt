/*
 * Loads the wish list from the shop API and maps the returned entity into a list of ProductUI
 * items. The add and delete use cases chain onto this call to return the refreshed list after each
 * change.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.mapper.FavoriteProductEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object GetFavoritesUseCase : RxUseCase<List<ProductUI>, None>() {
    override fun run(params: None): Observable<List<ProductUI>> {
        return JldApplication.daggerComponent.shopApiService.getWishList()
            .map { FavoriteProductEntityMapper.mapFromEntity(it) }
            .toObservable()
    }
}

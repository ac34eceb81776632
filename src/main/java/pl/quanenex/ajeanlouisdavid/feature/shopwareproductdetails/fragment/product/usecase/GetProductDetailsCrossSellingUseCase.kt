/*
 * Loads a product's cross-selling groups alongside the shop navigation, then fetches the products
 * of each group and maps them to UI models. The navigation and the group list are zipped into one
 * pair first, because every product request needs a value from the navigation. Each group then
 * becomes its own request, and all results are gathered into one list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.usecase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.BodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductCrossSellingUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.NavigationUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.NavigationEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ProductPageEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetProductDetailsCrossSellingUseCase : RxUseCase<List<ProductCrossSellingUI>, GetProductDetailsCrossSellingUseCase.Params>() {

    override fun run(params: Params): Observable<List<ProductCrossSellingUI>> = with(
        JldApplication.daggerComponent.shopApiService) {
       // Both sources must succeed; an error from either ends the whole stream.
       return@with Single.zip(
            getNavigation()
                .map { NavigationEntityMapper.mapFromEntity(it) },
            (if (params.crossSellingForCart) getCrossSellingForCart(params.productId) else getCrossSelling(params.productId))
                .map {
                    // Each group is cut down to its id, name and product ids, the only fields the
                    // later request and UI model use.
                    it.map { crossSelling -> Triple(crossSelling.crossSelling.id, crossSelling.crossSelling.name, crossSelling.products.map { it.id }) }
                },
            BiFunction<NavigationUI, List<Triple<String, String, List<String?>>>, Pair<NavigationUI, List<Triple<String, String, List<String?>>>>> { t1, t2 ->
                Pair(t1, t2)
            }
        ).toObservable()
            .flatMap { (productId, crossSelling) ->
                Observable.fromIterable(crossSelling).flatMap { (id, name, productsIds) ->
                    Observable.zip(
                        Observable.just(Pair(id, name))
                        , getProductsForCrossSelling(
                                productId.product, BodyDto(
                                    ids = productsIds
                                )
                            )
                            .toObservable(),
                        BiFunction<Pair<String, String>, ProductResponseDto, Pair<Pair<String, String>, ProductResponseDto>> { t1, t2 -> Pair(t1, t2) }
                    )
                }
            }.toList()
            .map {
                it.map {
                    ProductCrossSellingUI(
                        id = it.first.first,
                        name = it.first.second,
                        products = ProductPageEntityMapper.mapFromEntity(it.second)
                    )
                }
            }.toObservable()
    }

    data class Params(val productId: String, val crossSellingForCart: Boolean)
}

/*
 * Fetches one product's details from the shop API by the id passed as params and maps the response
 * to a ProductDetailUI emitted as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductDetailUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.mapper.ProductDetailsEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetProductDetailsUseCase : RxUseCase<ProductDetailUI, String>() {

    override fun run(params: String): Observable<ProductDetailUI> = JldApplication.daggerComponent.shopApiService
        .getProductDetails(params)
        .map { ProductDetailsEntityMapper.mapFromEntity(it) }
        .toObservable()
}

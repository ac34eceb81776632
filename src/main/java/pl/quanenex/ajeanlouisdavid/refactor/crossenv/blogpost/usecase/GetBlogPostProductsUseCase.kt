/*
 * Looks up shop products by product number in a single request and maps the returned page to
 * ProductUI items.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.BodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.MultiFilterDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ProductPageEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

/**
 * Fetches the shop products whose product numbers a blog post lists, in one page.
 */
object GetBlogPostProductsUseCase : RxUseCase<List<ProductUI>, List<String>>() {

    /**
     * The limit equals the number of product numbers, so every match fits on page 1; for example,
     * three numbers ask for limit 3. Duplicate numbers raise the limit without adding results, and
     * an empty list asks for limit 0.
     */
    override fun run(params: List<String>): Observable<List<ProductUI>> =
        JldApplication.daggerComponent.shopApiService
            .getProductsByQuery(
                page = 1,
                limit = params.size,
                body = BodyDto(filter = listOf(MultiFilterDto.PropertyEqualsAnyProductNumber(params)))
            )
            .map { ProductPageEntityMapper.mapFromEntity(it) }
            .toObservable()
}

/*
 * Builds the suggestions shown for a product by fetching its cross-selling items and bundling them
 * with the quantity, product and option passed in. run starts GetProductDetailsCrossSellingUseCase
 * with the product's id and maps its emissions into a SuggestedUI.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.domain.SuggestedUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductOptionUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.usecase.GetProductDetailsCrossSellingUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetSuggestedUseCase : RxUseCase<SuggestedUI, GetSuggestedUseCase.Params>() {

    /**
     * productOptionUI defaults to null and, like quantity, is copied into the result unchanged.
     */
    data class Params(
        val productUI: ProductUI,
        val quantity: Int,
        val productOptionUI: ProductOptionUI? = null
    )

    override fun run(params: GetSuggestedUseCase.Params): Observable<SuggestedUI> =
        GetProductDetailsCrossSellingUseCase(GetProductDetailsCrossSellingUseCase.Params(params.productUI.id, true)).map {
                SuggestedUI(
                    crossSellingList = it,
                    quantity = params.quantity,
                    productUI = params.productUI,
                    productOptionUI = params.productOptionUI
                )
            }
}

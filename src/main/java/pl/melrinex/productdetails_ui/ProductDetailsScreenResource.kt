package pl.melrinex.productdetails_ui

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.product_data.domain.Product
import pl.melrinex.productdetails_data.domain.ProductDetails
import pl.melrinex.ytlinks_data.domain.YtLink

/**
 * Holds the screen's loaded states and the callbacks it uses to report clicks and cart or
 * navigation requests.
 */
data class ProductDetailsScreenResource(
    val product: Product,
    val counter: CounterUseCase.Data,
    val productDetailsState: DataState<ProductDetails?>,
    val blogCategoryState: DataState<List<BlogCategory>?>,
    val ytLinkState: DataState<List<YtLink>?>,
    val onFavoriteClick: (Product) -> Unit,
    val onAddToCart: (ModifyCartUseCase.Params) -> Unit,
    val onNavigate: (NavDestination) -> Unit,
) {
    fun addToCartAndShowRecommended() = onNavigate(
        PrestashopDestination.Recommended(product),
    )

    fun addToCartAndGoToCart() {
        // Adds exactly one unit of this product by id; repeated calls each add another unit, and
        // no navigation happens here.
        onAddToCart(ModifyCartUseCase.Params.AddProduct(product.id, 1))
    }
}

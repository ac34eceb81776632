/*
 * Bundles a product, its counter data and three loading states (product details, blog categories
 * and video links) with the callbacks a details screen uses. Every user action leaves this class
 * only through onFavoriteClick, onAddToCart or onNavigate.
 */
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
    /**
     * Calls only onNavigate, passing the product and quantity (one unless given) in a Recommended
     * destination; this method itself never calls onAddToCart.
     */
    fun addToCartAndShowRecommended(quantity: Int = 1) = onNavigate(
        PrestashopDestination.Recommended(product, quantity),
    )

    fun addToCartAndGoToCart(quantity: Int = 1) {
        // Adds quantity units of this product by id (one unless given); repeated calls each add
        // them again, and no navigation happens here.
        onAddToCart(ModifyCartUseCase.Params.AddProduct(product.id, quantity))
    }
}

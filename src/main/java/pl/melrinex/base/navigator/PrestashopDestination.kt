/*
 * Lists the shop screens that navigation can target, as a sealed hierarchy so a when over it must
 * cover every case. Screens that need no input are data objects. Screens that need input are plain
 * classes that carry it, so two instances with equal fields are still not equal.
 */
package pl.melrinex.base.navigator

import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.base.contract.ProductContract

sealed interface PrestashopDestination : NavDestination {
    data object Cart : PrestashopDestination

    data object Checkout : PrestashopDestination

    data object OrderHistory : PrestashopDestination

    class OrderCheck(
        val orderCheckStatusContract: OrderCheckStatusContract
    ) : PrestashopDestination

    /**
     * categoryId defaults to null, so a post can be opened without a category.
     */
    class Post(
        val postId: String,
        val categoryId: String? = null,
    ) : PrestashopDestination

    data object Video : PrestashopDestination

    data object Favorite : PrestashopDestination

    data object Reorder : PrestashopDestination

    /**
     * quantity defaults to 1 when the caller gives none.
     */
    class Recommended(
        val product: ProductContract,
        val quantity: Int = 1,
    ) : PrestashopDestination

    /**
     * Nested sealed groups let a caller match every product or blog screen at once with a single
     * is check.
     */
    sealed interface Product : PrestashopDestination {
        class DetailsById(val productId: String) : Product
        class Details(val product: ProductContract) : Product
        class Listing(
            val title: String,
            val productList: List<ProductContract>
        ) : Product
    }

    sealed interface Blog : PrestashopDestination {
        data object Start : Blog
        class CategoryById(val categoryId: String) : Blog
    }
}

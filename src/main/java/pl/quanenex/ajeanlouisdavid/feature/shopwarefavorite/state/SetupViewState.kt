/*
 * Builds the favorites screen's views and then starts the first load. The list adapter is created
 * with its click actions and stored on the activity, where other states reach it to submit data.
 * It is then attached to the recycler with a gray divider. The product-list button opens
 * ShopWareHomeActivity at ShoppingLocationAll, and pull-to-refresh re-enters FetchDataState.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.list.FavoriteProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator

class SetupViewState : AbstractShopWareFavoriteProductActivityState() {

    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // A product tap opens the details screen for a result under
            // ShopWareProductDetailsActivity.REQUEST_CODE and ignores the click's second argument.
            // Favorite and add-to-cart taps each pass the item to their own state.
            favoriteProductListAdapter = FavoriteProductListAdapter(
                onProductClick = { item, _ ->
                    startActivityForResult(
                        ShopWareProductDetailsActivity.intent(this, item, false),
                        ShopWareProductDetailsActivity.REQUEST_CODE
                    )
                },
                onProductFavClick = { item ->
                    setState(HandleFavClickState(item))
                }, onProductAddToCartClick = { item -> setState(AddToCartState(item)) }
            )
            findViewById<RecyclerView>(R.id.favorite_products_list).adapter =
                favoriteProductListAdapter

            //Adding divider
            findViewById<RecyclerView>(R.id.favorite_products_list)
                .addItemDecoration(
                    LineItemDecorator(
                        ContextCompat.getDrawable(
                            this@with,
                            R.drawable.item_decor_gray_line
                        )
                    )
                )

            findViewById<Button>(R.id.favorite_products_product_list_btn).setOnClickListener { startActivity(ShopWareHomeActivity.intent(this, ShopWareBottomNavEntry.ShoppingLocationAll)) }

            findViewById<SwipeRefreshLayout>(R.id.favorite_products_swipe_container).setOnRefreshListener { setState(FetchDataState()) }

            // Runs last, so the adapter, divider and listeners are in place before the first fetch
            // is requested.
            setState(FetchDataState())
        }
    }
}

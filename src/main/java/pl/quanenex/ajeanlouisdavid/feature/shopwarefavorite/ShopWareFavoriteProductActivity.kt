/*
 * Screen that lists favourite products, driven by the state mechanism of JldStateableActivity.
 * onCreate sets a view-setup state, then an observer-setup state. Three activity-scoped view
 * models and the list adapter are public properties. Returning from product details with RESULT_OK
 * moves to the data-fetch state so the list is loaded again.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.list.FavoriteProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state.AbstractShopWareFavoriteProductActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state.FetchDataState
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareFavoriteProductActivity :
    JldStateableActivity<AbstractShopWareFavoriteProductActivityState, ShopWareFavoriteProductActivity>() {

    companion object {
        fun intent(context: Context) = Intent(context, ShopWareFavoriteProductActivity::class.java)
    }

    /**
     * Each delegate creates its view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes.
     */
    val favoriteProductViewModel by viewModels<ShopWareFavoriteProductViewModel>()
    val dialogViewModel by viewModels<ShopWareAddToCartResultDialogViewModel>()
    val homeViewModel by viewModels<ShopWareHomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets view setup first, then observer setup, on every creation, including recreation,
        // since savedInstanceState is not checked.
        super.onCreate(savedInstanceState)
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun specifyContentLayoutResId() = R.layout.activity_shop_ware_favorite_product

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.header_fav_products)
    }

    override fun provideScreenNameForAnalytics() = "Ulubione - produkty"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ShopWareProductDetailsActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setState(FetchDataState())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; nothing in
     * this class assigns it.
     */
    lateinit var favoriteProductListAdapter: FavoriteProductListAdapter
}

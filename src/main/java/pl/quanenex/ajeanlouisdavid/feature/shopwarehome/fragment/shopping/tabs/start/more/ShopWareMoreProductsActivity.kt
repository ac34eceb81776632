/*
 * Shows a titled list of products that arrive as Intent extras. Callers build the launching Intent
 * with the companion's intent function, which stores the title and a parcelable copy of the list.
 * onCreate inflates the layout into the base class's root container, applies SetupViewState with
 * the list, then applies SetupObserverState. The toolbar callback reads the title extra. The three
 * view models are activity-scoped through viewModels().
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import pl.melrinex.base.ui.stateable.JldStateableActivity
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.databinding.ActivityShopWareMoreProductsBinding
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.state.AbstractShopWareMoreProductsActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.state.SetupViewState

class ShopWareMoreProductsActivity :
    JldStateableActivity<AbstractShopWareMoreProductsActivityState, ShopWareMoreProductsActivity>() {

    lateinit var binding: ActivityShopWareMoreProductsBinding

    val homeViewModel: ShopWareHomeViewModel by viewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by viewModels()
    val favoriteViewModel: ShopWareFavoriteProductViewModel by viewModels()

    /**
     * Read once, on first access. The !! throws if the activity started with no extras or with no
     * list under KEY_MORE_PRODUCTS, so launch it through intent().
     */
    private val productList: List<ProductUI> by lazy {
        intent.extras?.getParcelableArrayList<ProductUI>(KEY_MORE_PRODUCTS)!!.toList()
    }

    private val titleText: String by lazy {
        // A missing title key yields the "" default, but null extras still make the !! throw.
        intent.extras?.getString(KEY_TITLE, "")!!
    }

    companion object {
        const val KEY_TITLE =
            "ShopWareMoreProductsActivity:KEY_TITLE"

        const val KEY_MORE_PRODUCTS =
            "ShopWareMoreProductsActivity:KEY_MORE_PRODUCTS"

        fun intent(context: Context, title: String, list: List<ProductUI>) =
            Intent(context, ShopWareMoreProductsActivity::class.java)
                .apply {
                    putExtra(KEY_TITLE, title)
                    // The list is copied into an ArrayList because putParcelableArrayListExtra
                    // requires one.
                    putParcelableArrayListExtra(KEY_MORE_PRODUCTS, ArrayList(list))
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ActivityShopWareMoreProductsBinding
                .inflate(layoutInflater, jldRootContainer as ViewGroup, true)

        // This first read of productList makes a missing list extra fail during onCreate.
        setState(SetupViewState((productList)))
        setState(SetupObserverState())
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        // Shows an empty title when the title extra was absent.
        toolbar.setTitle(titleText)
    }

}

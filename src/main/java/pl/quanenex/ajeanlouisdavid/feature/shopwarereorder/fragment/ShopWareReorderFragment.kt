/*
 * Shows the reorder screen: it supplies its layout, turns on the options menu, sets the toolbar
 * title, and runs setup as two state objects, first for views and then for observers. The four
 * view models are scoped to the host activity, so they share data with that activity's other
 * fragments.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.ProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.ShopWareReorderViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.state.AbstractShopWareReorderFragmentState
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldStateableFragment

class ShopWareReorderFragment : JldStateableFragment<AbstractShopWareReorderFragmentState, ShopWareReorderFragment>() {

    /**
     * Each of these view models is created lazily on first access and is kept by the activity, so
     * it outlives this fragment's view.
     */
    val reorderViewModel: ShopWareReorderViewModel by activityViewModels()
    val homeViewModel: ShopWareHomeViewModel by activityViewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by activityViewModels()
    val favoriteViewModel: ShopWareFavoriteProductViewModel by activityViewModels()

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productListAdapter: ProductListAdapter

    override fun specifyLayoutResId(): Int {
        return R.layout.fragment_shop_ware_reorder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment does not take part in the options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run after super.onViewCreated, so the inflated view already exists when setup
        // begins.
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.menu_reorder)
    }
}

/*
 * Fragment that shows the full product list on the shop home screen and shares activity-scoped
 * view models with other parts of that activity. Its lifecycle callbacks hand their work to state
 * objects through setState: on view creation it sets up the views and then the observers, and on
 * view destruction it runs a teardown state. A filter chosen in the filter activity arrives in
 * onActivityResult and is stored in productFilter. The filter is then applied, shown as text, and
 * followed by a list refresh. The search field and clear icon are found in the host activity's
 * views, not in this fragment's layout.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductFilterUi
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.ProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.SearchChipsListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state.AbstractShopWareAllProductsFragmentState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state.ApplyFilterState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state.DestroyViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state.UpdateFilterTextState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.ShopWareProductFilterActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldStateableFragment

class ShopWareAllProductsFragment :
    JldStateableFragment<AbstractShopWareAllProductsFragmentState, ShopWareAllProductsFragment>() {

    companion object {
        fun newInstance(): ShopWareAllProductsFragment {
            return ShopWareAllProductsFragment()
        }
    }

    /**
     * activityViewModels scopes each of these to the host activity, so the same instances are
     * shared with other fragments of that activity and outlive this fragment's view.
     */
    val homeViewModel: ShopWareHomeViewModel by activityViewModels()
    val allProductsViewModel: ShopWareAllProductsViewModel by activityViewModels()
    val cartViewModel: ShopWareCartViewModel by activityViewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by activityViewModels()
    val shoppingViewModel: ShopWareShoppingViewModel by activityViewModels()
    val favoriteViewModel: ShopWareFavoriteProductViewModel by activityViewModels()

    /**
     * Stays null until a successful filter result is received; it is assigned before the filter
     * states run.
     */
    var productFilter: ProductFilterUi? = null

    override fun specifyLayoutResId(): Int = R.layout.fragment_shop_ware_all_product

    /**
     * onResume and onActivityResult use this adapter, so it must be assigned before they run, or
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var productListAdapter: ProductListAdapter
    lateinit var chipsListAdapter: SearchChipsListAdapter
    var combinedLoadStates: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Found on first access in the activity's view tree and then cached, so this fragment cannot
     * find the view in its own layout.
     */
    val searchEditText: EditText by lazy {
        requireJldActivity().findViewById(R.id.toolbarSearchEt)
    }
    val searchClearIcon: View by lazy {
        requireJldActivity().findViewById(R.id.toolbarClearAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is recreated for the same fragment
        // instance.
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onResume() {
        super.onResume()
        // The adapter retries on every resume, including the return from the filter activity.
        productListAdapter.retry()
    }

    override fun onDestroyView() {
        // The teardown state runs before super, while the view still exists.
        setState(DestroyViewState())
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from the filter activity that carries data is handled here; any
        // other result goes to the superclass.
        if (requestCode == ShopWareProductFilterActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Both !! and the cast below throw if the extras or the filter entry are missing or of
            // another type.
            val extras = data.extras!!
            productFilter = extras.getParcelable<Parcelable>("ProductFilterActivity:KEY_FILTER") as ProductFilterUi
            setState(ApplyFilterState())
            setState(UpdateFilterTextState())
            // The refresh comes after the filter is applied and its text is updated, so the reload
            // uses the new filter.
            productListAdapter.refresh()

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Throws ClassCastException if the host activity is not a JldActivity.
     */
    fun requireJldActivity() = requireActivity() as JldActivity
}

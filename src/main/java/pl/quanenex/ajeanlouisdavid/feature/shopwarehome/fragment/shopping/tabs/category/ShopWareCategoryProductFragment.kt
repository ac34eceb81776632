/*
 * Shows the product list for one category, whose id is read from the arguments that newInstance
 * sets. After the view is created, setup work runs as two state objects passed to setState, view
 * setup first and then observers. A filter returned by the filter screen is stored in
 * productFilter, two more states are applied, and the list adapter is refreshed. All view models
 * come from the host activity's scope, so other fragments of that activity share the same
 * instances.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductFilterUi
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.ProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state.AbstractShopWareCategoryProductFragmentState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state.ApplyFilterState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state.UpdateFilterTextState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.ShopWareProductFilterActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldStateableFragment

class ShopWareCategoryProductFragment :
    JldStateableFragment<AbstractShopWareCategoryProductFragmentState, ShopWareCategoryProductFragment>() {

    /**
     * Must be assigned before onResume runs, or retry throws UninitializedPropertyAccessException.
     */
    lateinit var productListAdapter: ProductListAdapter

    var connectivityDialog: MaterialDialog? = null
    var combinedLoadStates: ((CombinedLoadStates) -> Unit)? = null
    var productFilter: ProductFilterUi? = null

    /**
     * activityViewModels ties these instances to the activity's lifetime, so they outlive this
     * fragment's view.
     */
    val categoryProductViewModel: ShopWareCategoryProductViewModel by activityViewModels()
    val homeViewModel: ShopWareHomeViewModel by activityViewModels()
    val shoppingViewModel: ShopWareShoppingViewModel by activityViewModels()
    val cartViewModel: ShopWareCartViewModel by activityViewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by activityViewModels()
    val favoriteViewModel: ShopWareFavoriteProductViewModel by activityViewModels()

    val categoryId: String by lazy {
        // Throws if the fragment was built without arguments or without this key, so create it
        // only through newInstance.
        requireNotNull(arguments).getString(KEY_CATEGORY_ID)!!
    }

    override fun specifyLayoutResId(): Int =
        R.layout.fragment_shop_ware_category_product

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View setup is set before observer setup, so observers are wired after the view is
        // prepared.
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, including the first, so the adapter gets a retry each time the
        // fragment returns to the foreground.
        productListAdapter.retry()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1014 is the request code used when opening the product filter screen
        if (requestCode == ShopWareProductFilterActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Throws if the result has no extras or the parcel is not a ProductFilterUi. The
            // filter is stored before the states below run, so they see the new value.
            productFilter = data.extras!!.getParcelable<Parcelable>("ProductFilterActivity:KEY_FILTER") as ProductFilterUi

            setState(ApplyFilterState())
            setState(UpdateFilterTextState())

            // Refresh runs last, after the filter is applied and its text updated.
            productListAdapter.refresh()
        } else {
            // Any other request code or a cancelled result goes to the base handling unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val KEY_CATEGORY_ID = "ShopWareStartProductFragment:KEY_CATEGORY_ID"

        /**
         * Puts the id into the arguments bundle, so it survives fragment recreation and categoryId
         * can read it later.
         */
        fun newInstance(categoryId: String): ShopWareCategoryProductFragment =
            ShopWareCategoryProductFragment().apply {
                arguments = bundleOf(
                    Pair(
                        KEY_CATEGORY_ID, categoryId,
                    ),
                )
            }
    }
}

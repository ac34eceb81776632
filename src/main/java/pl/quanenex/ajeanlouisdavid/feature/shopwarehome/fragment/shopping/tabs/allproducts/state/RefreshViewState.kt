/*
 * Sets what the all-products tab shows based on whether the search field is focused and whether
 * its query is non-blank. Focused with no query shows the chips list and hides the products, empty
 * state and clear icon. Focused with a query shows the products if any are loaded, else an empty
 * state that names the query, plus the clear icon. Unfocused with no query shows the products and
 * brings the home tabs back; the tabs stay hidden while the field is focused.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show

class RefreshViewState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)

        // Does nothing while the fragment is not visible, so a hidden tab leaves views and home
        // tab visibility alone.
        if(!stateContext.isVisible) return

        val query = stateContext.shoppingViewModel.searchQueryLiveData.value
        val hasQuery = !query.isNullOrBlank()
        // A focus value that was never posted counts as unfocused.
        val isFocused = stateContext.shoppingViewModel.searchQueryFocusLiveData.value ?: false
        // Counts only items the paging adapter holds right now, so before the first page loads
        // this is false and the products container hides.
        val hasProducts = stateContext.productListAdapter.snapshot().isNotEmpty()

        // Unfocused with a non-blank query matches no branch, so every view keeps its current
        // visibility.
        if (isFocused && !hasQuery) {
            // Show chips when there is no search query
            stateContext.view?.findViewById<RecyclerView?>(R.id.chips_list)?.show()
            stateContext.view?.findViewById<LinearLayout?>(R.id.productsContainer)?.hide()
            stateContext.view?.findViewById<ConstraintLayout?>(R.id.productsEmptyState)?.hide()
            stateContext.searchClearIcon?.hide()
            stateContext.shoppingViewModel.updateHomeTabsVisibility(false)
        } else if (isFocused && hasQuery) {
            // Hide chips while a search query is entered
            stateContext.view?.findViewById<RecyclerView?>(R.id.chips_list)?.hide()
            stateContext.view?.findViewById<LinearLayout?>(R.id.productsContainer)?.setVisible(hasProducts)
            stateContext.view?.findViewById<ConstraintLayout?>(R.id.productsEmptyState)?.setVisible(!hasProducts && hasQuery)
            // Fills in the query text for the empty state, for example "shampoo" when no product
            // matched that search.
            stateContext.view!!.findViewById<TextView>(R.id.empty_state_query).text = query
            stateContext.searchClearIcon?.show()
            stateContext.shoppingViewModel.updateHomeTabsVisibility(false)
        } else if (!isFocused && !hasQuery) {
            // Hide chips when there is no search query and search field is not focused
            stateContext.view?.findViewById<RecyclerView?>(R.id.chips_list)?.hide()
            stateContext.view?.findViewById<LinearLayout?>(R.id.productsContainer)?.setVisible(hasProducts)
            // hasQuery is always false in this branch, so the empty state always hides here.
            stateContext.view?.findViewById<ConstraintLayout?>(R.id.productsEmptyState)?.setVisible(!hasProducts && hasQuery)
            stateContext.view!!.findViewById<TextView>(R.id.empty_state_query).text = query
            stateContext.searchClearIcon?.hide()
            stateContext.shoppingViewModel.updateHomeTabsVisibility(true)
        }
    }
}

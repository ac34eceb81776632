/*
 * Labels the filter button to show whether any filter is active, and does nothing while the
 * fragment is not visible.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import android.widget.Button
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment

class UpdateFilterTextState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)

        // Fragment.isVisible is false when there is no view, so this return also keeps the !!
        // below from throwing.
        if (!stateContext.isVisible) {
            return
        }

        stateContext.view?.findViewById<Button>(R.id.button_filters)!!.text =
                if (stateContext.productFilter?.getHasActiveFilters() == true) {
                    stateContext.getString(R.string.filter_selected)
                } else {
                    stateContext.getString(R.string.change_filter)
                }
    }

}

/*
 * Sets the filters button label to show whether any product filter is active.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import android.widget.Button
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment

class UpdateFilterTextState : AbstractShopWareCategoryProductFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)

        // When the fragment isn't visible, the state returns early and the label keeps its old
        // text.
        if (!stateContext.isVisible) return

        val buttonFilter = stateContext.view?.findViewById<Button>(R.id.button_filters)

        // A null productFilter falls into the same branch as a filter with no active entries, and
        // both show change_filter.
        buttonFilter!!.text =
            if (stateContext.productFilter != null && stateContext.productFilter!!.getHasActiveFilters())
                stateContext.getString(R.string.filter_selected) else stateContext.getString(R.string.change_filter)
    }
}

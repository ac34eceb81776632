/*
 * Copies a tapped chip's name into the search field, puts the cursor at its end and hides the soft
 * keyboard.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import android.widget.EditText
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.SearchChipsUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.quanenex.ajeanlouisdavid.util.SoftKeyboardUtil

class UpdateSearchTextFromChipsState(private val searchChipsUI: SearchChipsUI) : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)
        // If the field is null, the text is left unchanged, but the keyboard call below still
        // runs.
        stateContext.searchEditText?.let { searchTextView: EditText ->
            searchTextView.setText(searchChipsUI.name)
            // The cursor goes at the end: for a name of 7 characters, the selection is 7, so
            // further typing appends.
            searchTextView.setSelection(searchTextView.text.length)
        }
        SoftKeyboardUtil.hideKeyboard(stateContext.searchEditText)
    }

}

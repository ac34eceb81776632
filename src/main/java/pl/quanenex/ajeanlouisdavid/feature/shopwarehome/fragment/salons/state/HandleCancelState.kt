/*
 * Leaves search mode by hiding the soft keyboard for the search field, dropping the field's focus
 * and emptying its text.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.quanenex.ajeanlouisdavid.util.SoftKeyboardUtil

class HandleCancelState : AbstractShopWareSalonsFragmentState() {
  override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
    super.onAppliedState(stateContext)
    SoftKeyboardUtil.hideKeyboard(stateContext.searchEditText)
    // Skipped when the search field reference is null.
    stateContext.searchEditText?.apply {
      clearFocus()
      setText("")
    }
  }
}

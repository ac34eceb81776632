/*
 * Shows the search cancel control while the search field has focus and hides it otherwise, using
 * the flag fixed at construction.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class HandleFocusChangeState(private val hasFocus: Boolean) : AbstractShopWareSalonsFragmentState() {
  override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
    super.onAppliedState(stateContext)
    stateContext.searchCancel?.apply {
      setVisible(hasFocus)
    }
  }
}

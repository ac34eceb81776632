/*
 * Passes the raw search text, which may be null, to the salon view model as its current search
 * query.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment

class HandleSearchQueryState(private val newText: String?) : AbstractShopWareSalonsFragmentState() {
  override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
    super.onAppliedState(stateContext)
    stateContext.shopWareSalonViewModel.updateSearchQuery(newText)
  }
}

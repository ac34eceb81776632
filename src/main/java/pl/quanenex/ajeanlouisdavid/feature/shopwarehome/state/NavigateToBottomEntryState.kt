/*
 * Moves the home screen to a given bottom-navigation entry: it selects the matching menu item,
 * then applies UpdateFragmentState for that entry.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity

class NavigateToBottomEntryState(
    private val bottomEntry: ShopWareBottomNavEntry
) : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)

        with(stateContext) {
            // If the requested entry is already current, neither the selection nor the state
            // changes, so a repeated request for the same tab does nothing.
            if (currentBottomNavEntry != bottomEntry) {
                findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId =
                    bottomEntry.actionResId
                setState(
                    UpdateFragmentState(
                        bottomEntry
                    )
                )
            }
        }
    }
}

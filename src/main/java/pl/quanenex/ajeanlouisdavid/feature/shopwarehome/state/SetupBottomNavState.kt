/*
 * Acts as the bottom navigation listener. When applied, it registers itself on the bottom bar, and
 * each later tap is mapped through ShopWareBottomNavEntry.fromSelectedItem and applied as
 * UpdateFragmentState.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity

class SetupBottomNavState : AbstractShopWareHomeActivityState(), BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            findViewById<BottomNavigationView>(R.id.bottom_nav)
                .setOnNavigationItemSelectedListener(this@SetupBottomNavState)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        stateContext.setState(
            UpdateFragmentState(
                ShopWareBottomNavEntry.fromSelectedItem(
                    item.itemId
                )
            )
        )
        // Returning true lets the bar show the tapped item as selected.
        return true
    }
}

package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class SetupBottomNavState : AbstractShopWareProductDetailsActivityState(),
        BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)
        // Registers this state itself as the listener, so every tap goes through
        // onNavigationItemSelected.
        stateContext.findViewById<BottomNavigationView>(R.id.bottom_nav)
                .setOnNavigationItemSelectedListener(this)
    }

    /**
     * Every selection is turned into a HandleNavItemClickState. Returning true lets the view mark
     * the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val entry = ShopWareBottomNavEntry.fromSelectedItem(item.itemId)
        stateContext.setState(HandleNavItemClickState(entry))
        return true
    }
}

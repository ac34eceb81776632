/*
 * Puts the stored number of active reservations on the Reservation item of the bottom bar as a red
 * badge with white text. The badge is shown only when the count is above zero.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class SetupReservationBadgeState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            HawkManager.getCountActiveReservations().also { count ->
                findViewById<BottomNavigationView>(R.id.bottom_nav)
                    .getOrCreateBadge(ShopWareBottomNavEntry.Reservation.actionResId)
                    .apply {
                        backgroundColor = ContextCompat.getColor(stateContext, R.color.red)
                        badgeTextColor = ContextCompat.getColor(stateContext, R.color.white)
                        // For example, 1 active reservation shows a badge reading 1, while 0 hides
                        // it. getOrCreateBadge reuses the item's existing badge, so reapplying
                        // this state updates it in place.
                        isVisible = count > 0
                        number = count
                    }
            }
        }
    }
}

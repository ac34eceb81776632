/*
 * Shows the combined unread chat and notification count as a red badge with white text on the
 * Profile item of the bottom bar. The badge is hidden when the sum is zero or less.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class SetupProfileBadgeState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        // getOrCreateBadge returns the item's existing badge if there is one, so reapplying this
        // state updates it in place.
        with(stateContext) {
            (
                HawkManager.getNoReadChatMessages()
                    + HawkManager.getNoReadNotification()
                ).also { count ->
                    findViewById<BottomNavigationView>(R.id.bottom_nav)
                        .getOrCreateBadge(ShopWareBottomNavEntry.Profile.actionResId)
                        .apply {
                            backgroundColor = ContextCompat.getColor(stateContext, R.color.red)
                            badgeTextColor = ContextCompat.getColor(stateContext, R.color.white)
                            // Example: 2 unread chats and 3 notifications give a visible badge
                            // numbered 5. With 0 and 0 the badge is hidden, though its number is
                            // still set to 0.
                            isVisible = count > 0
                            number = count
                        }
                }
        }
    }
}

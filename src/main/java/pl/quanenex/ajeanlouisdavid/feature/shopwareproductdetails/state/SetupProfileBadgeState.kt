package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class SetupProfileBadgeState : AbstractShopWareProductDetailsActivityState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // Badge total is unread chats plus unread notifications, e.g. 2 + 3 shows 5 on the
            // Profile tab.
            val count = HawkManager.getNoReadChatMessages() + HawkManager.getNoReadNotification()
            // getOrCreateBadge reuses an existing badge, so reapplying this state updates it
            // rather than adding another.
            findViewById<BottomNavigationView>(R.id.bottom_nav)
                    .getOrCreateBadge(ShopWareBottomNavEntry.Profile.actionResId)
                    .also {
                        it.backgroundColor = ContextCompat.getColor(stateContext, R.color.red)
                        it.badgeTextColor = ContextCompat.getColor(stateContext, R.color.white)
                        // Hidden unless the sum is positive, so a zero count never shows.
                        it.isVisible = count > 0
                        it.number = count
                    }
        }
    }
}

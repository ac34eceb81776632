/*
 * When the activity's intent carries a bottom-navigation entry extra, switches to
 * NavigateToBottomEntryState for that entry. With no intent, or no such extra, nothing happens.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import android.os.Parcelable
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity

class MaybeNavigateFromIntentState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)

        with(stateContext) {
            intent?.let {
                // The extra is cast straight to ShopWareBottomNavEntry, so it must be stored as
                // that Parcelable type under this key.
                if (it.hasExtra("ShopWareHomeActivity:KEY_BOTTOM_NAV_ENTRY"))
                    setState(
                        NavigateToBottomEntryState(
                            it.getParcelableExtra<Parcelable>("ShopWareHomeActivity:KEY_BOTTOM_NAV_ENTRY")
                                as ShopWareBottomNavEntry
                        )
                    )
            }
        }
    }
}

/*
 * Plays a short on-then-off toggle of the GDPR switch when applied, posting two tasks to the main
 * looper: check after 250 ms, uncheck after 750 ms.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity

class AnimateTNCState : AbstractShopWareSummaryActivityState() {
    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)

        Handler(Looper.getMainLooper()).postDelayed({
            stateContext.findViewById<SwitchCompat>(R.id.gdpr_switch).isChecked = true
        }, 250)
        // Both delays count from the same moment, so the switch stays checked for about 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            stateContext.findViewById<SwitchCompat>(R.id.gdpr_switch).isChecked = false
        }, 750)
    }
}

/*
 * Shows the detail panel for one chosen parcel point, filling in its name and address, and lets
 * the user confirm it, which finishes the activity with that point as the result.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state

import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show

class SelectedMarkerState(private val inPostPointUI: InPostPointUI) : AbstractShopWareParcelLockMapActivityState() {

    override fun onAppliedState(stateContext: ShopWareParcelLockMapActivity) {
        super.onAppliedState(stateContext)

        stateContext.findViewById<RelativeLayout>(R.id.inpost_container).show()
        stateContext.findViewById<TextView>(R.id.inpost_name).text =
            inPostPointUI.name
        stateContext.findViewById<TextView>(R.id.address).text =
            inPostPointUI.displayAddress
        // The listener captures this state's point and replaces any listener set by an earlier
        // selection.
        stateContext.findViewById<Button>(R.id.select_this_post).setOnClickListener {
            stateContext.finishWithOk(inPostPointUI)
        }
    }
}

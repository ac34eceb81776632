/*
 * State that enables or disables the save button for the method just selected or updated.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import android.widget.Button
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI

class RefreshSaveButtonState(
    private val shippingMethodUI: ShippingMethodUI
) : AbstractShopWareShippingActivityState() {

    override fun onAppliedState(stateContext: ShopWareShippingActivity) {
        super.onAppliedState(stateContext)

        val saveButton = stateContext.findViewById<Button>(R.id.save_button)

        // Methods without a locker requirement always enable saving; for example,
        // requireLockedParcel true with isValid() false leaves the button disabled.
        saveButton.isEnabled = shippingMethodUI.requireLockedParcel.not() || shippingMethodUI.isValid()
    }
}

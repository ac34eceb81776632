/*
 * Checks the contact, address, shipping-method and payment sections against flags in the view
 * model. Each label turns black and normal when its section is valid, or lipstick and bold when it
 * is not. The view then scrolls to the first invalid section. The state moves to
 * NavigateToSummaryState only when hasRequiredFields is true and the state was created with
 * shouldProceed. With the default of false, it only refreshes the highlighting.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity

class ValidateDataState(private val shouldProceed: Boolean = false) :
    AbstractShopWareShipmentActivityState() {
    override fun onAppliedState(stateContext: ShopWareShipmentActivity) {
        super.onAppliedState(stateContext)
        val viewModel = stateContext.shipmentViewModel
        val items = listOf(
            stateContext.findViewById<TextView>(R.id.contact_data_label) to viewModel.hasValidCustomer,
            stateContext.findViewById<TextView>(R.id.address_data_label) to viewModel.hasValidAddress,
            stateContext.findViewById<TextView>(R.id.shipping_method_label) to viewModel.hasShippingMethod,
            stateContext.findViewById<TextView>(R.id.payment_method_label) to viewModel.hasPaymentData,
        )
        // Every label is restyled on each pass, so a section corrected since the last check goes
        // back to normal styling.
        items.forEach { (label, isValid) -> setPropertiesForValid(label, isValid) }
        // Scroll to the section of the first invalid entry
        items.firstOrNull { (_, isValid) -> !isValid }?.let { (label, _) ->
            (label.parent as View).y.toInt().let {
                // The target is the y of the label's parent, its offset inside its own container.
                // For example, if contact is valid but address is not, the view scrolls to the
                // address section's top.
                stateContext.findViewById<NestedScrollView>(R.id.scrollable_container)
                    .smoothScrollTo(0, it)
            }
        }
        // hasRequiredFields is a separate view-model property, not computed from the four checks
        // above.
        if (viewModel.hasRequiredFields && shouldProceed) {
            stateContext.setState(NavigateToSummaryState())
        }
    }

    /**
     * Passing null as the typeface keeps the current font family and changes only the style.
     */
    private fun setPropertiesForValid(textView: TextView, isValid: Boolean) {
        if (isValid) {
            textView.setTextColor(ContextCompat.getColor(stateContext, R.color.black))
            textView.setTypeface(null, Typeface.NORMAL)
        } else {
            textView.setTextColor(ContextCompat.getColor(stateContext, R.color.lipstick))
            textView.setTypeface(null, Typeface.BOLD)
        }
    }
}

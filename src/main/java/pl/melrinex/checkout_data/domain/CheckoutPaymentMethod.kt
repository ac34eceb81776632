/*
 * Describes a checkout payment method and turns its type string into a display label.
 */
package pl.melrinex.checkout_data.domain

import android.content.Context
import pl.melrinex.checkout_data.R

class CheckoutPaymentMethod(
    val id: Int,
    val name: String,
    val type: String
) {

    fun getPaymentMethodDisplayName(context: Context): String {
        // Cash on delivery is checked first; any type other than the two known strings shows the
        // raw name.
        return when {
            isCashOnDelivery -> context.getString(R.string.label_cash_on_delivery)
            isOnlinePayU -> context.getString(R.string.label_payment_online)
            else -> name
        }
    }

    val isCashOnDelivery: Boolean
        get() = this.type == "cash_on_delivery"

    val isOnlinePayU: Boolean
        get() = this.type == "online/payu"
}

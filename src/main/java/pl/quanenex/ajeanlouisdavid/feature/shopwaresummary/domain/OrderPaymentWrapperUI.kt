/*
 * Pairs an order id with its payment-handling data and an optional, mutable delivery date, as a
 * parcelable value.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class OrderPaymentWrapperUI(
    val orderId: String,
    val handlePayment: HandlePaymentUI,
    var dateOfDelivery: String? = null
) : Parcelable

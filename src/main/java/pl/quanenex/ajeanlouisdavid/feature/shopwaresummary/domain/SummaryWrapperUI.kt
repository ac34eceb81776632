/*
 * Gathers the order summary data: original and updated cart, customer, optional address, shipping
 * and payment methods, a raw comment and a vouchers-only flag. Derived values are computed from
 * these on each access, mostly from the updated cart and onlyVouchers. createAnalyticsPurchaseLog
 * turns the updated cart into a purchase log for a given order id.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

import kotlin.math.roundToInt

import pl.melrinex.base.analytics.model.AnalyticsPurchaseItem
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI

@Stable
@Parcelize
@Keep
data class SummaryWrapperUI(
    val originalCartData: CartDataWrapperUI,
    val updatedCartData: CartDataWrapperUI,
    val customer: CustomerUI,
    val address: AddressUI?,
    val shippingMethod: ShippingMethodUI,
    val paymentMethod: PaymentMethodUI,
    val rawComment: String,
    val onlyVouchers: Boolean
) : Parcelable, GooglePayPrice {

    /**
     * Total in minor units with rounding: 19.99 * 100 may give 1998.9999, which rounds to 1999
     * where truncation would give 1998.
     */
    override val googlePayPrice get() = (updatedCartData.price.totalPrice * 100).roundToInt()

    /**
     * Vouchers-only orders expose an empty comment whatever rawComment holds.
     */
    val comment get() = if (onlyVouchers) {
        ""
    } else {
        rawComment
    }

    val shouldDisplayPromoSection get() = !onlyVouchers && updatedCartData.hasEditablePromotions
    val dateOfDelivery: String? get() = shippingMethod.dateOfDelivery

    /**
     * Value and items come from the updated cart; currency is fixed to PLN regardless of
     * googlePayCurrency.
     */
    fun createAnalyticsPurchaseLog(
        orderId: String
    ) = with(updatedCartData) {
        AnalyticsPurchaseLog(
            transactionId = orderId,
            currency = "PLN",
            paymentType = paymentMethod.name,
            value = price.totalPrice.toDouble(),
            items = lineItems.map { item ->
                AnalyticsPurchaseItem(
                    name = item.cartItemName,
                    quantity = item.cartItemQuantity,
                    isVoucher = item.cartItemIsVoucher,
                    price = item.cartItemCurrentPrice
                )
            }
        )
    }
}

/*
 * Describes one shipping option that is shown in a list and passed between screens as a
 * Parcelable. Its derived flags say whether an InPost parcel lock is needed, whether one is
 * chosen, and whether payment is cash on delivery.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class ShippingMethodUI(
    val id: String,
    val name: String,
    val deliveryTime: String,
    val deliveryTimeMaxDays: Int,
    val price: Double?,
    val shippingInPostUI: ShippingInPostUI,
    var inPostPointUI: InPostPointUI? = null,
    var selected: Boolean = false
) : Parcelable, ComparableListItem<String> {

    override val comparableAttr: String
        get() = name

    /**
     * Both PREPAYMENT and CASH_ON_DELIVERY need a parcel lock; only NONE does not.
     */
    val requireLockedParcel get() = shippingInPostUI != ShippingInPostUI.NONE

    val hasSetParcelLock get() = inPostPointUI != null

    val hasPaymentOption get() = shippingInPostUI == ShippingInPostUI.CASH_ON_DELIVERY

    // Valid when no parcel lock is needed, or one has already been chosen
    fun isValid() = (requireLockedParcel && hasSetParcelLock) || !requireLockedParcel

    /**
     * This is recomputed from the current time on each read. For example, deliveryTimeMaxDays = 3
     * gives the date three days from today in dd.MM.yyyy format.
     */
    val dateOfDelivery: String get() = DateTime.now().plusDays(deliveryTimeMaxDays)
        .toString("dd.MM.yyyy")
}

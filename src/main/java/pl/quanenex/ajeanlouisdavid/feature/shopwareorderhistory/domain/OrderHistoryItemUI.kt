/*
 * Wraps one order-history entry as a Parcelable UI model whose derived lists, flags and display
 * strings are all computed on each access from the constructor values, chiefly by filtering
 * orderItems by item type. Payment display goes through two parsers: orderStatusColor picks the
 * status colour and rawPaymentStatus picks the P24 payment result. createAnalyticsPurchaseLog
 * turns the order into a purchase log for analytics. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, so a field added to the constructor has to be written
 * and read at the same position in both.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import pl.melrinex.base.analytics.model.AnalyticsPurchaseItem
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.util.OrderHistoryUtil
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.GooglePayPrice
import pl.quanenex.ajeanlouisdavid.util.MoneyUtil
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

/**
 * Identity for list comparison is id alone (see comparableAttr), so two entries with the same id
 * compare as the same item even if other fields differ.
 */
data class OrderHistoryItemUI(
    val id: String,
    val orderDateTime: DateTime,
    val orderNumber: String,
    val orderTotalCost: Double,
    val orderStatus: String,
    val orderItems: List<OrderHistoryProductUI>,
    val customerFirstName: String,
    val customerLastName: String,
    val customerEmail: String,
    val customerComment: String?,
    val shippingTotalCost: Double,
    val shippingMethodName: String,
    val billingFirstName: String,
    val billingLastName: String,
    val billingPhone: String,
    val billingZipCode: String,
    val billingCity: String,
    val billingComment: String?,
    val billingCompany: String?,
    val billingStreet: String,
    val shippingCost: Double,
    val shippingParcelName: String?,
    val shippingParcelDesc: String?,
    val shippingStreet: String?,
    val shippingCity: String?,
    val shippingZipCode: String?,
    val onlyVouchers: Boolean,
    val showRepayment: Boolean,
    val paymentMethodName: String,
    val paymentMethodShortName: String,
    val rawPaymentStatus: String,
    val orderStatusColor: String
) : Parcelable, ComparableListItem<String>, GooglePayPrice {

    // Total in the smallest currency unit (grosz).
    override val googlePayPrice: Int
        get() = Math.round(orderTotalCost * 100).toInt()

    /**
     * Keeps the CHARITY-typed entries of orderItems in their original order; every filtered list
     * below is rebuilt on each read.
     */
    val donations: List<OrderHistoryProductUI>
        get() = orderItems.filter { it.type == OrderHistoryItemTypeUI.CHARITY }

    val promotions: List<OrderHistoryProductUI>
        get() = orderItems.filter { it.type == OrderHistoryItemTypeUI.PROMOTION }

    /**
     * A subset of promotions, so only PROMOTION-typed items that report isEditablePromotion are
     * included.
     */
    val editablePromotions: List<OrderHistoryProductUI>
        get() = promotions.filter {
            it.isEditablePromotion
        }

    val products: List<OrderHistoryProductUI>
        get() = orderItems.filter { it.type == OrderHistoryItemTypeUI.PRODUCT }

    /**
     * Drawn from products only, so an item flagged isVoucher but typed as CHARITY or PROMOTION is
     * not counted here.
     */
    val vouchers: List<OrderHistoryProductUI>
        get() = products.filter { it.isVoucher }

    val productsBundled: List<OrderHistoryProductUI>
        get() = OrderHistoryUtil.findBundles(products)

    /**
     * Products come first, then promotions; for orderItems ordered [promotion A, product B] this
     * yields [B, A].
     */
    val productsAndPromotions: List<OrderHistoryProductUI>
        get() = products + promotions

    val productsAndPromotionsBundled: List<OrderHistoryProductUI>
        get() = OrderHistoryUtil.findBundles(productsAndPromotions)

    val hasEditablePromotions: Boolean
        get() = editablePromotions.isNotEmpty()

    /**
     * Unlike hasEditablePromotions, there is no further editability filter: any CHARITY item makes
     * this true.
     */
    val hasEditableDonations: Boolean
        get() = donations.isNotEmpty()

    /**
     * A null, empty or whitespace-only comment all count as having no comment.
     */
    val hasCustomerComment: Boolean
        get() = !customerComment.isNullOrBlank()

    /**
     * Both parcel fields must be non-null; empty strings still count as a parcel.
     */
    val hasParcel: Boolean
        get() = shippingParcelName != null && shippingParcelDesc != null

    override val comparableAttr: String
        get() = id

    /**
     * The first charity item, or null when the order has none.
     */
    val editableDonation: OrderHistoryProductUI?
        get() = donations.firstOrNull()

    /**
     * The first editable promotion, or null when none exists.
     */
    val editablePromotion: OrderHistoryProductUI?
        get() = editablePromotions.firstOrNull()

    /**
     * Shifts the stored instant into the device's default time zone before formatting as
     * day.month.year, then 24-hour hours and minutes.
     */
    val displayDate: String
        get() = orderDateTime.toDateTime(DateTimeZone.forTimeZone(TimeZone.getDefault())).toString("dd.MM.yyyy, HH:mm")

    val displayCustomerFullName: String
        get() = "$customerFirstName $customerLastName"

    val displayBillingFullName: String
        get() = "$billingFirstName $billingLastName"

    val displayBillingAddressComment: String
        get() = "($billingComment)"

    val displayBillingAddressZipCodeCity: String
        get() = "$billingZipCode $billingCity"

    val displayShippingParcelName: String
        get() = "$shippingParcelName ($shippingParcelDesc)"

    val displayShippingAddressZipCodeCity: String
        get() = "$shippingZipCode $shippingCity"

    /**
     * Uses exact equality with zero, so only a shipping total of exactly 0.0 is treated as free
     * delivery.
     */
    private val freeDelivery: Boolean
        get() = shippingTotalCost == 0.0

    /**
     * Resolves the colour resource through ContextCompat, giving green for free delivery and black
     * otherwise.
     */
    fun getDisplayShippingPriceColor(context: Context): Int {
        return ContextCompat.getColor(context, if (freeDelivery) R.color.green else R.color.black)
    }

    /**
     * When the shipping total is not free, it is formatted by MoneyUtil.getPln, and a null result
     * becomes an empty string.
     */
    fun getDisplayShippingPrice(context: Context): String {
        return if (freeDelivery)
            context.getString(R.string.free_delivery)
        else
            MoneyUtil.getPln(shippingTotalCost).orEmpty()
    }

    /**
     * Parses orderStatusColor, not rawPaymentStatus, and returns a colour resource id that callers
     * still have to resolve.
     */
    val paymentStatusColor: Int
        get() = OrderHistoryPaymentDisplayStatusUI.parseRawPaymentStatus(orderStatusColor).statusColor.colorResId

    private val paymentStatus: OrderHistoryPaymentStatusUI
        get() = OrderHistoryPaymentStatusUI.parseRawPaymentStatus(rawPaymentStatus)

    /**
     * PAID becomes fromStates(true, deliveryDate), UNKNOWN becomes Failure, and every other parsed
     * status becomes Pending.
     */
    fun getP24PaymentStatus(deliveryDate: String? = null): P24PaymentStatusUI {
        return when (paymentStatus) {
            OrderHistoryPaymentStatusUI.PAID -> P24PaymentStatusUI.fromStates(true, deliveryDate)
            OrderHistoryPaymentStatusUI.UNKNOWN -> P24PaymentStatusUI.Failure
            else -> P24PaymentStatusUI.Pending
        }
    }

    /**
     * Matching ignores case and looks only at labels of PRODUCT-typed items and at the order
     * number; an empty phrase matches every order.
     */
    fun hasPhrase(phrase: String): Boolean {
        return products.any { it.label.contains(phrase, true) } || orderNumber.contains(phrase, true)
    }

    /**
     * The currency is fixed to PLN, and every order item, including charity and promotion entries,
     * becomes one AnalyticsPurchaseItem.
     */
    fun createAnalyticsPurchaseLog(): AnalyticsPurchaseLog {
        return AnalyticsPurchaseLog(
            id,
            "PLN",
            paymentMethodName,
            orderTotalCost,
            orderItems.map {
                AnalyticsPurchaseItem(
                    it.cartItemName,
                    it.cartItemQuantity,
                    it.cartItemIsVoucher,
                    it.cartItemCurrentPrice
                )
            }
        )
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The !! calls make it throw when
     * a non-nullable string field comes back null, and the item list is rebuilt from the count
     * written before the items.
     */
    class Creator : Parcelable.Creator<OrderHistoryItemUI> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryItemUI {
            return OrderHistoryItemUI(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                List(parcel.readInt()) { OrderHistoryProductUI.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderHistoryItemUI?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for the creator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistoryItemUI> = Creator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the wire layout that Creator depends on. Nullable strings are
     * written directly and read back without !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeSerializable(orderDateTime)
            writeString(orderNumber)
            writeDouble(orderTotalCost)
            writeString(orderStatus)
            // The count goes before the items so the reader knows how many nested
            // OrderHistoryProductUI records follow.
            writeInt(orderItems.size)
            orderItems.forEach { it.writeToParcel(parcel, flags) }
            writeString(customerFirstName)
            writeString(customerLastName)
            writeString(customerEmail)
            writeString(customerComment)
            writeDouble(shippingTotalCost)
            writeString(shippingMethodName)
            writeString(billingFirstName)
            writeString(billingLastName)
            writeString(billingPhone)
            writeString(billingZipCode)
            writeString(billingCity)
            writeString(billingComment)
            writeString(billingCompany)
            writeString(billingStreet)
            writeDouble(shippingCost)
            writeString(shippingParcelName)
            writeString(shippingParcelDesc)
            writeString(shippingStreet)
            writeString(shippingCity)
            writeString(shippingZipCode)
            // Booleans are stored as ints, with 1 for true and 0 for false, and the reader treats
            // any non-zero value as true.
            writeInt(if (onlyVouchers) 1 else 0)
            writeInt(if (showRepayment) 1 else 0)
            writeString(paymentMethodName)
            writeString(paymentMethodShortName)
            writeString(rawPaymentStatus)
            writeString(orderStatusColor)
        }
    }
}

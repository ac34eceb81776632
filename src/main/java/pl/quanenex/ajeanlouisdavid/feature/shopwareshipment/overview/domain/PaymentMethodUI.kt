/*
 * Describes one payment method for display: server fields plus an attributes enum entry, which
 * parseFromServerString resolves from a server short name. The enum ties each known short name to
 * an icon resource and the four classification flags. Any unmatched name falls back to UNKNOWN.
 * The outer class takes every flag from its attributes entry and exposes its id as comparableAttr.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class PaymentMethodUI(
    val id: String,
    val name: String,
    val shortName: String,
    val description: String?,
    val attributes: PaymentMethodAttributes
) : ComparableListItem<String>, Parcelable, BasePaymentMethodUI {

    /**
     * Entry arguments are positional in constructor order: shortName, iconRes, isExcluded,
     * isBankSelect, isBlik, isTransfer. Any omitted argument defaults to the cash icon or false.
     */
    enum class PaymentMethodAttributes(
        val shortName: String,
        val iconRes: Int = R.drawable.icon_40_cash,
        override val isExcluded: Boolean = false,
        override val isBankSelect: Boolean = false,
        override val isBlik: Boolean = false,
        override val isTransfer: Boolean = false
    ) : BasePaymentMethodUI {
        BLIK(
            "przelewy_blik_payment",
            R.drawable.icon_40_blik,
            false,
            false,
            true,
            false
        ),
        TRANSFER(
            "przelewy_transfer_payment",
            R.drawable.icon_36_cashtransfer,
            false,
            true,
            false,
            true
        ),
        GOOGLE_PAY(
            "przelewy_google_payment",
            R.drawable.icon_40_google_pay,
            false,
            false,
            false,
            false
        ),
        /**
         * BASE and UNKNOWN pass 0 as iconRes, which is not a valid Android resource id, and both
         * are marked excluded.
         */
        BASE("przelewy_base_payment", 0, true, false, false, false),
        APPLE_PAY(
            "przelewy_apple_payment",
            R.drawable.icon_40_apple_pay,
            true,
            false,
            false,
            false
        ),
        CARD(
            "przelewy_card_payment",
            R.drawable.icon_38_card_placeholder_copy,
            false,
            false,
            false,
            false
        ),
        PAY_PO("pay_po_payment_service", R.drawable.icon_40_cash, true, false, false, false),
        PAY_PAL("pay_pal_payment_handler", R.drawable.icon_40_cash, true, false, false, false),
        CASH_ON_DELIVERY(
            "default_payment",
            R.drawable.icon_40_cash,
            false,
            false,
            false,
            false
        ),
        UNKNOWN("unknown", 0, true, false, false, false);

        companion object {
            /**
             * Builds a shortName-to-entry map on every call. For example, "przelewy_blik_payment"
             * yields BLIK, while an unlisted or differently cased name yields UNKNOWN.
             */
            fun parseFromServerString(shortName: String): PaymentMethodAttributes {
                return values().associateBy { it.shortName }[shortName] ?: UNKNOWN
            }
        }
    }

    override val comparableAttr: String
        get() = id

    /**
     * These overrides forward to the attributes entry, so a method's flags depend only on which
     * enum entry it holds.
     */
    override val isExcluded: Boolean
        get() = attributes.isExcluded

    override val isBankSelect: Boolean
        get() = attributes.isBankSelect

    override val isBlik: Boolean
        get() = attributes.isBlik

    override val isTransfer: Boolean
        get() = attributes.isTransfer
}

/*
 * Describes each outcome screen of a payment as a parcelable sealed type: every case fixes a
 * title, message and icon resource plus up to two buttons, and builds its detail text from a
 * Context. fromStates maps a success flag and an optional delivery date to a case. isSuccess
 * groups the two success cases so that the view and analytics states can branch on them.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.spannable.SpannableUtil

sealed class P24PaymentStatusUI(
    val titleRes: Int,
    val messageRes: Int,
    val iconRes: Int,
    val button1: P24ButtonsUI = P24ButtonsUI.HOME,
    val button2: P24ButtonsUI? = null,
) : Parcelable {
    /**
     * Defaults to no detail text; each case below overrides it.
     */
    open fun getDetailMessage(context: Context): CharSequence? = null

    @Parcelize
    class SuccessWithDelivery(
        val deliveryDate: String,
    ) : P24PaymentStatusUI(
        R.string.payment_success,
        R.string.label_purchase_successfull,
        R.drawable.icon_72_alert_success_green,
    ) {
        /**
         * Fills the four placeholders of template_4 in order, and expandTemplate keeps the bold
         * clickable span on the date. The date gets a trailing period, so "D" is shown as "D.".
         */
        override fun getDetailMessage(context: Context): CharSequence {
            return TextUtils.expandTemplate(
                context.getString(R.string.template_4),
                context.getString(R.string.eta_shipment_is),
                SpannableUtil.formatBoldClickableText(context, "$deliveryDate.", R.color.black, true, false),
                context.getString(R.string.success_with_date_text_info),
                context.getString(R.string.success_with_date_status_text)
            )
        }
    }

    @Parcelize
    object Success : P24PaymentStatusUI(
        R.string.payment_success,
        R.string.label_purchase_successfull,
        R.drawable.icon_72_alert_success_green,
    ) {
        override fun getDetailMessage(context: Context): CharSequence {
            return context.getString(R.string.success_with_date_status_text)
        }
    }

    @Parcelize
    object Failure : P24PaymentStatusUI(
        R.string.payment_failure,
        R.string.transaction_failed,
        R.drawable.icon_72_alert_wrong_red,
        P24ButtonsUI.ORDER_HISTORY,
        P24ButtonsUI.HOME
    ) {
        override fun getDetailMessage(context: Context): CharSequence {
            return context.getString(R.string.transaction_failed_2)
        }
    }

    @Parcelize
    object Pending : P24PaymentStatusUI(
        R.string.payment_processing,
        R.string.accept_blik_transaction,
        R.drawable.icon_72_time_golden
    ) {

        override fun getDetailMessage(context: Context): CharSequence {
            return context.getString(R.string.payment_response_waiting)
        }
    }

    companion object {

        /**
         * A false flag always gives Failure, whatever the date. True with a null date gives
         * Success, and true with any date gives SuccessWithDelivery. Pending is never returned
         * here.
         */
        fun fromStates(isSuccess: Boolean, dateOfDelivery: String? = null): P24PaymentStatusUI = when{
            isSuccess && dateOfDelivery == null -> Success
            isSuccess && dateOfDelivery != null -> SuccessWithDelivery(dateOfDelivery)
            else -> Failure
        }

        /**
         * Pending counts as not successful, the same as Failure.
         */
        fun isSuccess(status: P24PaymentStatusUI): Boolean = status is Success || status is SuccessWithDelivery
    }

    enum class P24ButtonsUI(val btnNameRes: Int) {
        HOME(R.string.back_to_home),
        ORDER_HISTORY(R.string.go_to_order_history)
    }
}

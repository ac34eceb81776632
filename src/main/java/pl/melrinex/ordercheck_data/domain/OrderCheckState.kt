/*
 * Describes each outcome of an order payment check as an icon, a title, a status title and a
 * status message resource. Fixed outcomes are singleton data objects, while Validation carries a
 * message given at runtime. Callers read the resource ids directly and call statusMessage() during
 * composition to get the message text.
 */
package pl.melrinex.ordercheck_data.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.melrinex.ordercheck_data.R

sealed class OrderCheckState(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val statusTitleResId: Int,
    @StringRes val statusMessageResId: Int,
) {
    /**
     * Resolves statusMessageResId with stringResource, so it can only run inside a composable. A
     * subclass whose id is not a real resource has to override it.
     */
    @Composable
    open fun statusMessage(): String = stringResource(statusMessageResId)

    data object Success :
        OrderCheckState(
            iconResId = R.drawable.icon_72_alert_success_green,
            titleResId = R.string.label_success,
            statusTitleResId = R.string.label_purchase_success,
            statusMessageResId = R.string.label_order_status_check_in_more_orders_section
        )

    data object ProcessingCard :
        OrderCheckState(
            iconResId = R.drawable.icon_72_time_golden,
            titleResId = R.string.label_payment,
            statusTitleResId = R.string.label_payment_processing_now,
            statusMessageResId = R.string.label_waiting_for_bank_response
        )

    /**
     * Differs from ProcessingCard only in its status title, which asks the user to accept the
     * transaction in the banking app.
     */
    data object ProcessingBlik :
        OrderCheckState(
            iconResId = R.drawable.icon_72_time_golden,
            titleResId = R.string.label_payment,
            statusTitleResId = R.string.label_accept_transaction_in_banking_app,
            statusMessageResId = R.string.label_waiting_for_bank_response
        )

    data object ProcessingTimeout :
        OrderCheckState(
            iconResId = R.drawable.icon_72_time_golden,
            titleResId = R.string.label_purchase,
            statusTitleResId = R.string.label_payment_processing,
            statusMessageResId = R.string.label_waiting_bank_response_transaction_pass
        )

    data object Failure :
        OrderCheckState(
            iconResId = R.drawable.icon_72_alert_wrong_red,
            titleResId = R.string.label_failure,
            statusTitleResId = R.string.label_transaction_failed,
            statusMessageResId = R.string.label_transaction_failed_insufficient_funds_retry
        )

    /**
     * statusMessageResId is 0, which is not a valid resource, so the base statusMessage() must not
     * be used here. The override returns the supplied message unchanged.
     */
    data class Validation(
        val message: String
    ) : OrderCheckState(
        iconResId = R.drawable.icon_72_alert_wrong_red,
        titleResId = R.string.label_failure,
        statusTitleResId = R.string.label_transaction_failed,
        statusMessageResId = 0
    ) {
        @Composable
        override fun statusMessage(): String = message
    }
}

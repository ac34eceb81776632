/*
 * Maps a raw payment status string to a display status that carries a colour resource; strings
 * with no match fall back to UNKNOWN, and entries without an explicit colour use NEUTRAL.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

import androidx.annotation.ColorRes
import pl.quanenex.ajeanlouisdavid.R

enum class OrderHistoryPaymentDisplayStatusUI(
    val rawPaymentStatus: String,
    val statusColor: StatusColor = StatusColor.NEUTRAL,
) {
    OPEN("open"),
    COMPLETED("completed", StatusColor.SUCCESS),
    CANCELLED("cancelled", StatusColor.FAILURE),
    IN_PROGRESS("in_progress"),
    UNKNOWN("");

    companion object {
        /**
         * Rebuilds the lookup map on each call and matches exactly: "completed" gives COMPLETED,
         * but "Completed" gives UNKNOWN.
         */
        fun parseRawPaymentStatus(status: String): OrderHistoryPaymentDisplayStatusUI =
            values().associateBy { it.rawPaymentStatus }[status] ?: UNKNOWN
    }

    enum class StatusColor(@ColorRes val colorResId: Int) {
        FAILURE(R.color.lipstick),
        SUCCESS(R.color.green),
        NEUTRAL(R.color.black),
    }
}

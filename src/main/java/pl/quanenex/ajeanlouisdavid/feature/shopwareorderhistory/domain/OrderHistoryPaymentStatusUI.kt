/*
 * Maps raw payment status strings to a finer set of payment states than the display enum; values
 * with no match resolve to UNKNOWN.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

enum class OrderHistoryPaymentStatusUI(
    val rawPaymentStatus: String,
) {
    AUTHORIZED("authorized"),
    OPEN("open"),
    REFUNDED_PARTIALLY("refunded_partially"),
    REMINDED("reminded"),
    REFUNDED("refunded"),
    PAID("paid"),
    PAID_PARTIALLY("paid_partially"),
    FAILED("failed"),
    CANCELLED("cancelled"),
    CHARGEBACK("chargeback"),
    IN_PROGRESS("in_progress"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Rebuilds the map on each call and matches exactly: "paid" gives PAID, but "Paid" gives
         * UNKNOWN.
         */
        fun parseRawPaymentStatus(status: String): OrderHistoryPaymentStatusUI =
            values().associateBy { it.rawPaymentStatus }[status] ?: UNKNOWN
    }
}

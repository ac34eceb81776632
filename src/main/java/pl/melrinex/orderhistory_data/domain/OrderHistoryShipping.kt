package pl.melrinex.orderhistory_data.domain

import pl.melrinex.base.util.MoneyUtil

data class OrderHistoryShipping(
    val carrierName: String?,
    val cost: Double?,
    val parcelInfo: String?,
) {
    /**
     * Null without a carrier name; the cost follows the name when it is known.
     */
    val nameWithPrice: String?
        get() = carrierName?.let { name -> MoneyUtil.getPln(cost)?.let { "$name: $it" } ?: name }
}

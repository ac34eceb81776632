/*
 * Holds the order check screen's status and its navigation callbacks, and derives display flags
 * from them: the rate-app prompt shows only after success, and its secondary text depends on
 * lastChanceToRateApp.
 */
package pl.melrinex.ordercheck_ui

import pl.melrinex.ordercheck_data.domain.OrderCheckState

private data class OrderCheckResource(
    val status: OrderCheckState,
    val canRateApp: Boolean,
    val lastChanceToRateApp: Boolean,
    val onReturnCart: () -> Unit,
    val onReturnHome: () -> Unit,
    val onReturnOrderHistory: () -> Unit,
) {
    /**
     * Card and BLIK processing both count as in progress.
     */
    val isProcessing get() = status in listOf(OrderCheckState.ProcessingBlik, OrderCheckState.ProcessingCard)
    val isSuccess get() = status == OrderCheckState.Success
    /**
     * Uses an is check, so any Validation value matches, whatever data it carries.
     */
    val isValidation get() = status is OrderCheckState.Validation

    val shouldDisplayRateApp get() = isSuccess && canRateApp
    /**
     * Computed once at construction, unlike the getters above.
     */
    val rateAppSecondaryRes =
        if (lastChanceToRateApp) R.string.rate_app_rate_no_thanks else R.string.rate_app_rate_later
}

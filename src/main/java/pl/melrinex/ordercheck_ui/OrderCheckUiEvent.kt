/*
 * Actions raised from the order-check screen: open or dismiss app rating, or go back to cart, home
 * or order history.
 */
package pl.melrinex.ordercheck_ui

sealed interface OrderCheckUiEvent {
    data object GoToRateApp : OrderCheckUiEvent
    data object CancelRateApp : OrderCheckUiEvent
    data object ReturnToCart : OrderCheckUiEvent
    data object ReturnToHome : OrderCheckUiEvent
    data object ReturnOrderHistory : OrderCheckUiEvent
}

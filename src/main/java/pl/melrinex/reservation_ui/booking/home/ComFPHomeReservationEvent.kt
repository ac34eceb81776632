/*
 * Sealed event type that the home reservation view model's onEvent accepts.
 */
package pl.melrinex.reservation_ui.booking.home

sealed interface ComFPHomeReservationEvent

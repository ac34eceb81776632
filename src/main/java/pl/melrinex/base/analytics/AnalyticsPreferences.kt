/*
 * Stores two one-shot Boolean flags in Hawk storage, so they last across app restarts; each one
 * reads as false until it is first written.
 */
package pl.melrinex.base.analytics

import com.orhanobut.hawk.Hawk

object AnalyticsPreferences {

    private const val KEY_FIRST_ORDER_SENT = "KEY_FIRST_ORDER_SENT"
    private const val KEY_FIRST_RESERVATION_BOOKED = "KEY_FIRST_RESERVATION_BOOKED"

    var firstOrderSent: Boolean
        get() = Hawk.get(KEY_FIRST_ORDER_SENT, false)
        set(value) {
            Hawk.put(KEY_FIRST_ORDER_SENT, value)
        }

    var firstReservationBooked: Boolean
        get() = Hawk.get(KEY_FIRST_RESERVATION_BOOKED, false)
        set(value) {
            Hawk.put(KEY_FIRST_RESERVATION_BOOKED, value)
        }
}

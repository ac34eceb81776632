/*
 * Groups integer compile-time constants for the home activity: one request code and two counts.
 */
package pl.quanenex.ajeanlouisdavid.refactor

object RefactorHelper {

    const val HOME_ACTIVITY_READ_WRITE_CALENDAR_REQUEST_CODE = 15
    const val HOME_ACTIVITY_LAST_OPINIONS = 5
    const val HOME_ACTIVITY_SUMMARY_BOOKING_MAX_COUNT = 3
}

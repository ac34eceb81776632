/*
 * Formats a distance in metres as a short metre or kilometre label.
 */
package pl.melrinex.base.util

object DistanceUtils {
    fun convertDistanceToString(distance: Float): String {
        // For example, 1550f gives "1,5km", with the decimal truncated and a comma as separator,
        // and 999.9f gives "999m".
        return if (distance < 1000) {
            "${distance.toInt()}m"
        } else {
            "${(distance / 1000).toInt()},${((distance % 1000) / 100).toInt()}km"
        }
    }
}

/*
 * Straight-line distance helper for Android Location objects.
 */
package pl.melrinex.base.ext

import android.location.Location

/**
 * Metres to a (latitude, longitude) pair.
 */
fun Location.distanceTo(coordinates: Pair<Double, Double>): Float {
    // distanceBetween writes the distance into the first slot of this array.
    val results = FloatArray(1)
    Location.distanceBetween(latitude, longitude, coordinates.first, coordinates.second, results)
    return results[0]
}

/*
 * Thin wrappers over core Context extensions, giving plain object calls for location service state
 * and permission.
 */
package pl.melrinex.base.util

import android.content.Context
import pl.melrinex.core.ext.isLocationPermissionGranted
import pl.melrinex.core.ext.locationEnabled

object LocationUtil {
    fun isLocationEnabled(context: Context): Boolean = context.locationEnabled

    fun hasLocationPermission(context: Context): Boolean = context.isLocationPermissionGranted()
}

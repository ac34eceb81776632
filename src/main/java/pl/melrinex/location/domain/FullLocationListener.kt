/*
 * Supplies empty bodies for the status and provider callbacks, so a subclass must still implement
 * onLocationChanged.
 */
package pl.melrinex.location.domain

import android.location.LocationListener
import android.os.Bundle

/**
 * A LocationListener that ignores provider and status changes, so callers override only
 * onLocationChanged.
 */
abstract class FullLocationListener : LocationListener {
    /**
     * Marked deprecated to match the deprecated platform method it overrides, which avoids a
     * warning.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}

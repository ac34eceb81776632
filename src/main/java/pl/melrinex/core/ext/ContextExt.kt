/*
 * Context helpers for showing feedback and for reading device state and runtime permissions.
 * Toasts are posted to the main looper, and vibration and the notification check branch on SDK
 * level. Every permission check goes through checkPermissionGranted.
 */
package pl.melrinex.core.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.location.LocationManagerCompat

fun Context.showShortToast(text: String) {
    // Posting to the main looper lets callers on any thread use this, but the toast appears after
    // return.
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}

val Context.notificationsEnabled: Boolean
    get() = NotificationManagerCompat.from(this).areNotificationsEnabled()

val Context.locationEnabled: Boolean
    get() = LocationManagerCompat.isLocationEnabled(getSystemService(LocationManager::class.java)!!)

fun Context.maybeVibrate(vibrationTimeMillis: Long = 600L) {
    (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.let {
        if (!it.hasVibrator()) return

        // VibrationEffect exists only from API 26, so older devices use the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect =
                VibrationEffect.createOneShot(vibrationTimeMillis, VibrationEffect.DEFAULT_AMPLITUDE)

            it.vibrate(vibrationEffect)
        } else {
            it.vibrate(vibrationTimeMillis)
        }
    }
}

/**
 * Both calendar permissions must be granted.
 */
fun Context.isCalendarPermissionGranted(): Boolean =
    listOf(
        checkPermissionGranted(Manifest.permission.WRITE_CALENDAR),
        checkPermissionGranted(Manifest.permission.READ_CALENDAR),
    )
        .all { it }

/**
 * Either coarse or fine location is enough.
 */
fun Context.isLocationPermissionGranted(): Boolean =
    listOf(
        checkPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION),
        checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION),
    )
        .any { it }

/**
 * Before API 33 there is no runtime notification permission, so this reports true.
 */
fun Context.isNotificationPermissionGranted(): Boolean =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        checkPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        true
    }


private fun Context.checkPermissionGranted(permission: String): Boolean {
    return checkSelfPermission(
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

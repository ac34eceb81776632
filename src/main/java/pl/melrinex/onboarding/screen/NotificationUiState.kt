/*
 * Maps each onboarding notification step to its title, body and button string resources. It also
 * chooses the starting step from the API level and the current permission.
 */
package pl.melrinex.onboarding.screen

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes

import pl.melrinex.core.ext.isNotificationPermissionGranted
import pl.melrinex.onboarding.R

internal enum class NotificationUiState(
    @StringRes val titleResId: Int,
    @StringRes val bodyResId: Int,
    @StringRes val buttonResId: Int,
) {
    PERMISSION_REQUEST(
        R.string.label_stay_up_to_date,
        R.string.label_enable_notifications_prompt,
        R.string.label_enable_notifications
    ),
    PERMISSION_GRANTED(
        R.string.label_you_are_up_to_date,
        R.string.label_notifications_enabled_info,
        R.string.label_next
    ),
    PERMISSION_DENIED(
        R.string.label_you_are_not_up_to_date,
        R.string.label_notifications_disabled_info,
        R.string.label_next
    );


    companion object {
        /**
         * Returns PERMISSION_GRANTED when the permission is held or the API level is below 33, and
         * PERMISSION_REQUEST otherwise. This method never returns PERMISSION_DENIED.
         */
        fun initialState(context: Context): NotificationUiState {
            // The notification permission exists only from API 33; below it notifications are allowed
            val isPostNotificationPermissionGranted = when {
                Build.VERSION.SDK_INT >= 33 -> context.isNotificationPermissionGranted()
                else -> true
            }
            return when {
                isPostNotificationPermissionGranted -> PERMISSION_GRANTED
                else -> PERMISSION_REQUEST
            }
        }
    }
}

/*
 * Builds two Material dialogs for adding a visit to the calendar: a yes/no confirmation and a
 * failure notice with a single OK button. Both are marked non-cancelable, so only their buttons
 * close them.
 */
package pl.melrinex.reservation.booking.confirmation.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.melrinex.reservation.R

object BookingConfirmationDialog {
    fun createAddToCalendar(context: Context, positiveCallback: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.add_visit_to_calendar)
            .message(R.string.are_you_sure_you_want_to_add_this_visit_to_calendar)
            .positiveButton(R.string.label_yes) {
                // The callback runs only from the yes button; the no button is given no handler of
                // its own.
                positiveCallback()
            }
            .negativeButton(R.string.no)
            .cancelable(false)
    }

    fun createUnableToAddToCalendar(context: Context) =
        MaterialDialog(context)
            .title(R.string.add_visit_to_calendar)
            .message(R.string.failed_to_add_visit_to_calendar)
            .positiveButton(R.string.button_ok)
            .cancelable(false)
}

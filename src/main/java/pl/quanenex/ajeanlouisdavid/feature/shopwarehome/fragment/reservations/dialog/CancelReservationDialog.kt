/*
 * Builds the two dialogs for cancelling a reservation. One is a yes/no confirmation that runs the
 * given callback only when the user taps yes. The other is a notice with a single OK button, shown
 * after the visit is cancelled.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R

object CancelReservationDialog {

    /**
     * The dialog comes back unshown, so the caller must call show(). Because cancelable is false,
     * back and outside taps do nothing, and only the buttons close it.
     */
    fun createConfirmation(context: Context, positiveCallback: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.canceling_reservation)
            .message(R.string.are_you_sure_you_want_to_cancel_this_visit)
            .positiveButton(R.string.label_yes) {
                positiveCallback()
            }.negativeButton(R.string.no)
            .cancelable(cancelable = false)
    }

    fun createSuccess(context: Context): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.canceling_reservation)
            .message(R.string.visit_cancelled)
            .positiveButton(R.string.button_ok)
            .cancelable(cancelable = false)
    }
}

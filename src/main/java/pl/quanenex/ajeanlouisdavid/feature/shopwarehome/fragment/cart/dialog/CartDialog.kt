/*
 * Builds non-cancelable MaterialDialog instances for the cart: a product-deletion confirmation
 * with delete and keep buttons, and an email-confirmation notice with one OK button. The positive
 * button runs the caller's callback, and the dialog is returned without being shown.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R

object CartDialog {

    fun createDeleteDialog(context: Context, positiveCallback: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.product_deletion)
            .message(R.string.are_you_sure_delete_product)
            .positiveButton(R.string.delete) {
                positiveCallback.invoke()
            }
            .negativeButton(R.string.do_not_delete)
            .cancelable(false)
    }

    /**
     * The default empty callback lets OK simply close the dialog.
     */
    fun createConfirmEmailDialog(
        context: Context,
        positiveCallback: () -> Unit = {}
    ): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.confirm_your_email_title)
            .message(R.string.confirm_your_email_summary)
            .positiveButton(R.string.button_ok) {
                positiveCallback.invoke()
            }
            .cancelable(false)
    }
}

/*
 * Builds an out-of-stock dialog without showing it; its single button hands control back through
 * the supplied callback.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R

object SummaryDialog {

    fun createOutdatedCartDialog(context: Context, positiveCallback: () -> Unit): MaterialDialog {
        return MaterialDialog(context).apply {
            title(R.string.products_out_of_stock_title)
            message(R.string.products_out_of_stock_message)
            positiveButton(R.string.products_out_of_stock_btn) {
                positiveCallback.invoke()
            }
            // Turning off cancel means back press and outside taps leave the dialog open.
            cancelable(false)
        }
    }
}

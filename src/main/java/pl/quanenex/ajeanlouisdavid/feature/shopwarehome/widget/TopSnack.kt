/*
 * Shows long-duration snackbars with a tan background and white text centred both ways, built from
 * either a string or a string resource.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.androidadvance.topsnackbar.TSnackbar
import pl.quanenex.ajeanlouisdavid.R

object TopSnack {

    /**
     * Resolves the resource with the view's context, then defers to the String overload.
     */
    fun show(view: View, @StringRes textResId: Int) {
        show(view, view.context.getString(textResId))
    }

    fun show(view: View, text: String) {
        TSnackbar.make(view, text, TSnackbar.LENGTH_LONG).let {
            it.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.tan))

            it.view.findViewById<TextView>(R.id.snackbar_text).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }

            // Styling is applied before show, so the snackbar appears already coloured.
            it.show()
        }
    }
}

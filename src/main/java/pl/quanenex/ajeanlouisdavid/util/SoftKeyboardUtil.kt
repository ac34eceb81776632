/*
 * Hides the on-screen keyboard from the window that a given view is attached to.
 */
package pl.quanenex.ajeanlouisdavid.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {

    /**
     * Does nothing for a null view.
     */
    fun hideKeyboard(view: View?) {
        view ?: return
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard however it was shown; the view's window token selects the
        // window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

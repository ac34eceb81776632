// Stand-in for TSnackbar, which no registry serves: the served Material Snackbar, shown at the top
// of its parent instead of the bottom.
package com.androidadvance.topsnackbar

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class TSnackbar private constructor(private val snackbar: Snackbar) {

    /** The bar; its message is the TextView with the id snackbar_text. */
    val view: View
        get() = snackbar.view

    fun show() = snackbar.show()

    companion object {
        const val LENGTH_LONG = Snackbar.LENGTH_LONG

        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): TSnackbar {
            val snackbar = Snackbar.make(view, text, duration)
            // Fades the bar in, whereas TSnackbar slides it down from the top edge.
            snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
            when (val params = snackbar.view.layoutParams) {
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
            return TSnackbar(snackbar)
        }
    }
}

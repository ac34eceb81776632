/*
 * Visibility helpers. visible is true only for VISIBLE, so an INVISIBLE view counts as not
 * visible.
 */
package pl.melrinex.core.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(isVisible: Boolean) = if (isVisible) show() else hide()

val View.visible: Boolean
    get() = visibility == View.VISIBLE

/*
 * Per-link styling config: a click listener plus bold and underline flags, set through chaining
 * methods that return the same instance.
 */
package pl.melrinex.design.legacy.spannable

import android.view.View

class SpannablePhrase(val clickListener: (View, String) -> Unit) {
    var withUnderline: Boolean = false
    var withBold: Boolean = false

    fun withBold(): SpannablePhrase {
        this.withBold = true
        return this
    }

    fun withUnderline(): SpannablePhrase {
        this.withUnderline = true
        return this
    }
}

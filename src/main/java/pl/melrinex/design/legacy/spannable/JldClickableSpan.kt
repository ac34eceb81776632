/*
 * Clickable span that carries a string value. It draws with the default link styling minus the
 * underline and passes the clicked view and the value to the listener.
 */
package pl.melrinex.design.legacy.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class JldClickableSpan(
    val value: String,
    val clickListener: (View, String) -> Unit
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        clickListener.invoke(widget, value)
    }

}

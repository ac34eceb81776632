/*
 * Clickable span that passes the tapped view and its stored phrase to a listener, keeping the
 * inherited link styling but removing the underline.
 */
package pl.quanenex.ajeanlouisdavid.util.spannable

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
        clickListener(widget, value)
    }

}

/*
 * Turns an HTML string into styled text in legacy mode, replacing any earlier text, and makes its
 * link spans respond to taps.
 */
package pl.melrinex.blog_ui.component

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Shows a blog post's HTML body; its images load through HtmlImageGetter and links open on tap.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setContent(html: String) {
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(resources, this), null)
        // Without this movement method the links would render but ignore taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

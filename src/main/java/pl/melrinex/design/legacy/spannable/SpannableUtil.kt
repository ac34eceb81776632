/*
 * Builds styled, clickable text for TextViews. formatBoldClickableText wraps a whole sequence in
 * optional bold, underline and color spans plus one click span. createClickableText scans a
 * TextView for <linkto:KEY>VALUE</linkto> tags and asks the config provider for each key's styling
 * and listener. It then rebuilds the text with each tag replaced by its colored, clickable VALUE
 * and installs LinkMovementMethod so that clicks are delivered. The rebuild relies on findLinkTags
 * returning tags in source order.
 */
package pl.melrinex.design.legacy.spannable

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import java.util.regex.Matcher
import java.util.regex.Pattern

import pl.melrinex.design.R

object SpannableUtil {
    fun formatBoldClickableText(
        context: Context, charSequence: CharSequence, @ColorRes colorResId: Int = 0,
        shouldUseBold: Boolean = false, shouldUseUnderline: Boolean = true,
        action: () -> Unit = {},
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(charSequence)

        if (shouldUseBold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (shouldUseUnderline) {
            builder.setSpan(UnderlineSpan(), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 0 is the default and means no color; only positive resource ids add a color span.
        if (colorResId > 0) {
            val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorResId))
            // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end pick up the span.
            builder.setSpan(foregroundSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        val clickSpan = object : ClickableSpan() {
            // Only toggles the underline and does not call super, so the default link color is not
            // applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = shouldUseUnderline
            }

            override fun onClick(textView: View) {
                action()
            }
        }

        builder.setSpan(clickSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        return builder
    }

    fun createClickableText(
        clickableView: TextView,
        configProvider: SpannableConfigProvider,
    ) {
        val linkTags = findLinkTags(
            sourceText = clickableView.text.toString()
        )

        // With no tags, the text, its spans and the movement method are left untouched.
        if (linkTags.isEmpty()) {
            return
        }

        val foregroundColor = ContextCompat.getColor(
            clickableView.context,
            R.color.black50,
        )

        // Output is assembled from scratch, and spans already on the original text are dropped
        // because only the plain string is read.
        val builder = SpannableStringBuilder("")
        val text = clickableView.text.toString()

        var startIndex = 0
        linkTags.forEach { linkTag ->
            val clickableConfig = configProvider.provideSpannableConfig(linkTag.key)
                ?: defaultSpannable(linkTag.key)

            // Copies the plain text between the previous tag's end and this tag's start. For "Go
            // <linkto:a>here</linkto>!", the prefix is "Go " and the appended value is "here".
            val prefix = text.substring(startIndex, linkTag.startIndex)
            builder.append(prefix)
            builder.append(linkTag.value)

            // The span covers just the appended value: with builder "Go here" (length 7) and value
            // "here", start is 3 and end is 7.
            val startSpan = builder.length - linkTag.value.length
            val endSpan = builder.length

            val clickSpan =
                JldClickableSpan(linkTag.value, clickableConfig.clickListener)

            builder.setSpan(clickSpan, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(foregroundColor), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (clickableConfig.withBold) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (clickableConfig.withUnderline) {
                builder.setSpan(
                    UnderlineSpan(),
                    startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The next prefix starts right after this tag's closing </linkto>, since the matcher's
            // end is exclusive.
            startIndex = linkTag.endIndex
        }

        // Appends whatever follows the last tag, which is "!" in the example.
        val suffix = text.substring(startIndex, text.length)
        builder.append(suffix)

        // Without LinkMovementMethod, touches on the TextView would not reach the clickable spans.
        clickableView.movementMethod = LinkMovementMethod.getInstance()
        clickableView.text = builder
    }


    /**
     * Fallback when the provider returns null: no styling flags are set, and a click shows a short
     * toast.
     */
    private fun defaultSpannable(key: String): SpannablePhrase {
        return SpannablePhrase { tv, _ ->
            Toast.makeText(tv.context, "Not found action", Toast.LENGTH_SHORT).show()
        }
    }

    private fun findLinkTags(sourceText: String): List<LinkTag> {
        val results = mutableListOf<LinkTag>()
        // Reluctant groups stop at the first > and the first </linkto>, so adjacent tags stay
        // separate. A tag broken across lines is not matched, because . excludes line terminators
        // by default.
        val pattern: Pattern = Pattern.compile("<linkto:(.+?)>(.+?)</linkto>")
        val matcher: Matcher = pattern.matcher(sourceText)
        // Each find resumes after the previous match, so tags come out in ascending,
        // non-overlapping order.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val key = matcher.group(1)
            val linkTo = matcher.group(2)
            results.add(LinkTag(start, end, key, linkTo))
        }
        return results
    }

    /**
     * Character range of a whole tag in the source text, plus its key and visible value.
     */
    private class LinkTag(val startIndex: Int, val endIndex: Int, val key: String, val value: String)
}

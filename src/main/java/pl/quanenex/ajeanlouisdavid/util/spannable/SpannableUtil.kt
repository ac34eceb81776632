/*
 * Builds clickable styled text for TextViews in two ways. formatBoldClickableText covers a whole
 * sequence with optional bold, underline and color spans plus one click span that runs a callback.
 * createClickableText finds <linkto:key>phrase</linkto> tags in a view's text and asks a
 * SpannableConfigProvider for each key's SpannablePhrase. It then rebuilds the text with each tag
 * replaced by its bare phrase, which carries click, color and optional bold or underline spans.
 */
package pl.quanenex.ajeanlouisdavid.util.spannable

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
import pl.quanenex.ajeanlouisdavid.R
import java.util.regex.Pattern

object SpannableUtil {

 fun formatBoldClickableText(
     context: Context,
     charSequence: CharSequence,
     @Suppress("RedundantDefaultValue") @ColorRes colorResId: Int = 0,
     shouldUseBold: Boolean = false,
     shouldUseUnderline: Boolean = true,
     action: () -> Unit = {}
 ): SpannableStringBuilder {
     val stringBuilder = SpannableStringBuilder(charSequence)

     if (shouldUseBold) {
         stringBuilder.setSpan(
             StyleSpan(Typeface.BOLD),
             0,
             stringBuilder.length,
             Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         )
     }
     if(shouldUseUnderline) {
         stringBuilder.setSpan(
             UnderlineSpan(),
             0,
             stringBuilder.length,
             Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         )
     }
     // Zero, the default, means no color span is added.
     if (colorResId > 0) {
         stringBuilder.setSpan(
             ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
             0,
             stringBuilder.length,
             Spannable.SPAN_EXCLUSIVE_INCLUSIVE
         )
     }

     val clickableSpan: ClickableSpan = object : ClickableSpan() {
         override fun onClick(widget: View) {
             action()
         }

         // Not calling super skips the default link color and underline, so only the color span
         // above and this flag style the text.
         override fun updateDrawState(ds: TextPaint) {
             ds.isUnderlineText = shouldUseUnderline
         }
     }
     // The inclusive end lets text appended after the sequence extend the click span.
     stringBuilder.setSpan(
         clickableSpan,
         0,
         stringBuilder.length,
         Spannable.SPAN_EXCLUSIVE_INCLUSIVE
     )
     return stringBuilder
 }

    fun createClickableText(
        clickableView: TextView,
        configProvider: SpannableConfigProvider
    ) {
        // With no tags found, the view is left untouched, movement method included.
        val pairs = findLinkTags(clickableView.text.toString())
        if (pairs.isEmpty()) return
        val clickableSpanSb = SpannableStringBuilder("")

        val text = clickableView.text.toString()
        var lastEndIndex = 0
        // Every tagged phrase gets this same color, whatever its config says.
        val colorDef = ContextCompat.getColor(clickableView.context, R.color.black50)
        for (tagPair in pairs) {
            val spannablePhrase = configProvider
                .provideSpannableConfig(tagPair.key)
                ?: defaultSpannable(tagPair.key)

            // Copies the untagged text since the previous tag, then the phrase without its tags;
            // e.g. "Read <linkto:a>terms</linkto>." with lastEndIndex 0 appends "Read " and
            // "terms", giving s=5, e=10 and lastEndIndex 29.
            clickableSpanSb.append(text.substring(lastEndIndex, tagPair.startIndex))
            clickableSpanSb.append(tagPair.value)
            lastEndIndex = tagPair.endIndex
            // Offsets refer to the rebuilt builder, not the source text, because the tags removed
            // before this point shift positions.
            val s = clickableSpanSb.length - tagPair.value.length
            val e = clickableSpanSb.length

            clickableSpanSb.setSpan(
                JldClickableSpan(tagPair.value, spannablePhrase.clickListener),
                s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            clickableSpanSb.setSpan(
                ForegroundColorSpan(colorDef),
                s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (spannablePhrase.withBold) {
                clickableSpanSb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (spannablePhrase.withUnderline) {
                clickableSpanSb.setSpan(
                    UnderlineSpan(),
                    s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Appends the text after the last tag, the trailing "." in the example above.
        clickableSpanSb.append(text.substring(lastEndIndex, text.length))
        // Needed so the ClickableSpans receive taps.
        clickableView.movementMethod = LinkMovementMethod.getInstance()
        clickableView.text = clickableSpanSb
    }

    /**
     * Fallback for keys the provider doesn't know: a tap only shows a short toast.
     */
    private fun defaultSpannable(tag: String): SpannablePhrase {
        return SpannablePhrase { tv, clickableText ->
            Toast.makeText(tv.context, "Not found action", Toast.LENGTH_SHORT).show()
        }
    }

    private fun findLinkTags(sourceText: String): List<LinkTag> =
        ArrayList<LinkTag>().also {
            // Lazy groups make each match stop at the first closing tag, so several tags in one
            // text stay separate; without DOTALL, a phrase spanning a line break is not matched.
            val pattern = Pattern.compile("<linkto:(.+?)>(.+?)</linkto>")
            val matcher = pattern.matcher(sourceText)
            while (matcher.find()) {
                val startIndex = matcher.start()
                val endIndex = matcher.end()
                val key = matcher.group(1)
                val value = matcher.group(2)
                it.add(LinkTag(startIndex, endIndex, key, value))
            }
        }

    /**
     * Indices span the whole match in the source text, both tags included; key and value are the
     * two captured groups.
     */
    private class LinkTag(
        val startIndex: Int, val endIndex: Int,
        val key: String, val value: String
    )

}

/*
 * Renders one blog post into the activity: it requests the post's linked products, fills title,
 * date and HTML body, then resets scrolling. The body is parsed from HTML with an image getter
 * bound to the text view, and its link spans are then restyled to draw black without underline.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_ui.component.HtmlImageGetter
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity

class HandleBlogPostState(
        private val blogPostEntity: BlogPost
) : AbstractBlogPostActivityState() {

    override fun onAppliedState(stateContext: BlogPostActivity) {
        super.onAppliedState(stateContext)

        // Only the ids of the post's linked products are passed on.
        stateContext.blogPostViewModel.fetchBlogPostProducts(blogPostEntity.productList.map { it.id })
        stateContext.binding.activityBlogPostTitle.text = blogPostEntity.title
        stateContext.binding.activityBlogPostDate.text = blogPostEntity.formattedUpdateDate
        stateContext.binding.activityBlogPostText.apply {
            text = Html.fromHtml(blogPostEntity.content, 0, HtmlImageGetter(resources, stateContext.binding.activityBlogPostText), null)
            removeLinksUnderline(this)
        }
        // Returns the scroll view to the top so each applied post is shown from its beginning.
        stateContext.binding.activityBlogPostScroll.scrollTo(0, 0)
    }

    private fun removeLinksUnderline(textView: TextView) {
        with(SpannableString(textView.text)) {
            val spans = getSpans(0, this.length, URLSpan::class.java)
            for (span in spans) {
                val _span = object : URLSpan(span.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(textView.context, R.color.black)
                    }
                }
                // The original span stays in place, and the restyled one is added over exactly the
                // same range.
                setSpan(_span, getSpanStart(span), getSpanEnd(span), 0)
            }
            // SpannableString copies the text, so the copy must be set back for the restyling to
            // show.
            textView.text = this
        }
    }
}

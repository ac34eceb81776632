package pl.quanenex.ajeanlouisdavid.util.spannable

import android.view.View

/**
 * Click action and styling of a tagged phrase, used by SpannableUtil.createClickableText(...)
 */
class SpannablePhrase(
    val clickListener: (View, String) -> Unit
) {
    var withUnderline: Boolean = false
    var withBold: Boolean = false

    /**
     * Setters return this so they chain, e.g. SpannablePhrase { ... }.withBold().withUnderline().
     */
    fun withBold(): SpannablePhrase {
        withBold = true
        return this
    }

    fun withUnderline(): SpannablePhrase {
        withUnderline = true
        return this
    }
}

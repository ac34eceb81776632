/*
 * Maps a tag key to its phrase config; null selects SpannableUtil's default.
 */
package pl.quanenex.ajeanlouisdavid.util.spannable

interface SpannableConfigProvider {

    fun provideSpannableConfig(key: String): SpannablePhrase?
}

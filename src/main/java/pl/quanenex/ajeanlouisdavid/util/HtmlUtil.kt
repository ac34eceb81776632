/*
 * Strips HTML markup to plain text with Jsoup, passing null through.
 */
package pl.quanenex.ajeanlouisdavid.util

import org.jsoup.Jsoup

object HtmlUtil {
    fun getCleanText(htmlText: String?): String? {
        return htmlText?.let {
            Jsoup.parse(it).text()
        }
    }
}

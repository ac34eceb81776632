/*
 * Parses the product description as HTML into styled text: legacy mode on Android N and later, the
 * deprecated one-argument call before that.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Build
import android.text.Html
import android.text.Spanned

val ProductUI.htmlDescription: Spanned
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION") Html.fromHtml(description)
    }

/*
 * Watches WebView navigation during Apple sign-in. URLs with the link scheme stay inside the
 * WebView, and a URL with the redirect scheme becomes a result passed to the callback. Page start
 * and finish are reported through onPageLoading as true and false, so a caller can show a loading
 * indicator.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AppleWebViewClient(
    private val linkScheme: String,
    private val linkQueryState: String,
    private val redirectScheme: String,
    private val callback: (AppleSignInResult) -> Unit,
    private val onPageLoading: (Boolean) -> Unit = { }
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request gives a null URL, which is not overridden, so the WebView handles the
        // navigation normally.
        return isUrlOverridden(view, request?.url)
    }

    private fun isUrlOverridden(
        view: WebView?,
        url: Uri?
    ): Boolean {
        if (url == null) {
            return false
        }

        // Link-scheme URLs are loaded inside the WebView itself
        if (url.scheme == linkScheme) {
            view?.loadUrl(url.toString())

            return true
        }

        //NOTE: リダイレクトしたかのチェック
        if (url.scheme == redirectScheme) {
            // The result comes only from the params query parameter; for example, a redirect URL
            // ending in ?params=abc yields Success("abc"), and one without it yields Failure.
            val params = url.getQueryParameter("params")
            if (params == null){
                callback(AppleSignInResult.Failure(IllegalArgumentException("params not returned")))
            } else {
                callback(AppleSignInResult.Success(params))
            }
            // Returning true in both branches stops the WebView from navigating to the redirect
            // URL itself.
            return true
        }

        return false

    }


    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageLoading(false)
        super.onPageFinished(view, url)
    }

}

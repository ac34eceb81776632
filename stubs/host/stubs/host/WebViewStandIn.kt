/*
 * Stand-in for the host's WebView, which loads no page under Robolectric: a page of the replacement
 * server's address (the setting salon.server.url) is requested, and a redirect it answers with is
 * handed to the WebView's client (shouldOverrideUrlLoading), as a browser would. Other addresses
 * are left as the host leaves them. Registered in robolectric.properties.
 */
package stubs.host

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class WebViewStandIn : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String) {
        val server = System.getProperty("salon.server.url")
        if (server == null || !url.startsWith(server)) return super.loadUrl(url)
        // The page is fetched with a plain connection, without the WebView's cookies or headers;
        // only its redirect is used and its body is never rendered.
        val page = (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val location = page.getHeaderField("Location")?.takeIf { page.responseCode in 300..399 }
        page.disconnect()
        if (location == null) return super.loadUrl(url)
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (webViewClient?.shouldOverrideUrlLoading(view, request) != true) view.loadUrl(location)
    }
}

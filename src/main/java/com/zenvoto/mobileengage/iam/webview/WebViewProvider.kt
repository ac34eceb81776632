/*
 * Builds a WebView for the given context; if the constructor throws, it logs the exception as a
 * crash entry and returns null.
 */
package com.zenvoto.mobileengage.iam.webview

import android.content.Context
import android.webkit.WebView
import com.zenvoto.core.Mockable
import com.zenvoto.core.util.log.Logger
import com.zenvoto.core.util.log.entry.CrashLog

@Mockable
class WebViewProvider(private val context: Context) {

    fun provideWebView(): WebView? = try {
        WebView(context)
    } catch (e: Exception) {
        Logger.error(CrashLog(e))
        null
    }
}

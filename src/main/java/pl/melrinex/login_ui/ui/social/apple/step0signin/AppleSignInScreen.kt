/*
 * Shows the Apple sign-in page in a WebView inside a standard screen layout, driven by a
 * Hilt-provided view model. The public composable collects the model's state, loading flag,
 * effects and error, then passes them to a stateless screen, an effect handler and a generic error
 * dialog. The WebView client reports page loading and the sign-in result. A successful result
 * fades the WebView out and sends the result parameters to the model. A UserInactive effect opens
 * an account-deleted dialog, and dismissing it sends ReturnIfAccountDeleted.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.login_ui.ui.common.AccountDeletedDialog
import pl.melrinex.login_ui.ui.social.apple.step0signin.webview.AppleSignInResult
import pl.melrinex.login_ui.ui.social.apple.step0signin.webview.AppleWebViewClient

@Composable
fun AppleSignInScreen(
    model: AppleSignInViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    // The initial None means no effect is handled until the model emits one.
    val uiEffect by model.uiEffect.collectAsState(
        initial = AppleSignInUiEffect.None
    )
    val error by model.error.collectAsState()

    AppleSignInScreen(
        state = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent
    )

    AppleSignInEffect(
        effect = uiEffect,
        onUiEvent = model::onUiEvent
    )

    JldGenericErrorDialog(error)
}

@Composable
private fun AppleSignInEffect(
    effect: AppleSignInUiEffect,
    onUiEvent: (AppleSignInUiEvent) -> Unit = {}
) {
    // Visibility is held locally so dismissing can hide the dialog even though the last effect
    // value stays UserInactive.
    val showDeletedDialog = remember { mutableStateOf(false) }
    // Keyed on the effect, so this reruns only when an effect that is not equal to the previous
    // one arrives; an equal effect does not reopen a dismissed dialog.
    LaunchedEffect(effect) {
        when (effect) {
            is AppleSignInUiEffect.UserInactive -> showDeletedDialog.value = true
            else -> {}
        }
    }
    AccountDeletedDialog(
        showDeletedDialog.value,
        onDismiss = {
            showDeletedDialog.value = false
            onUiEvent(AppleSignInUiEvent.ReturnIfAccountDeleted)
        }
    )
}

@Composable
private fun AppleSignInScreen(
    state: AppleSignInUiState,
    isLoading: Boolean = false,
    onUiEvent: (AppleSignInUiEvent) -> Unit = {}
) {
    // The layout's progress indicator shows while the model is busy or the WebView is loading a
    // page.
    val extendedIsLoading = isLoading || state.webViewLoading
    JldScreenLayoutTypeA(
        modifier = Modifier.fillMaxSize(),
        showContentProgress = extendedIsLoading,
        content = {
            AppleSignInContent(
                state = state,
                onUiEvent = onUiEvent
            )
        }
    )
}

@Composable
private fun AppleSignInContent(
    state: AppleSignInUiState,
    onUiEvent: (AppleSignInUiEvent) -> Unit = {}
) {
    var loadWebView by remember { mutableStateOf(true) }

    // A new client is built on each recomposition, but only the instance captured when the factory
    // first runs is attached to the WebView.
    val appleWebViewClient = AppleWebViewClient(
        linkScheme = state.appleLoginScheme,
        redirectScheme = state.appleRedirectScheme,
        linkQueryState = state.appleQueryState,
        callback = { webResult ->
            if (webResult is AppleSignInResult.Success) {
                // Clearing this starts the one-second fade-out before the model handles the
                // result.
                loadWebView = false
                onUiEvent(AppleSignInUiEvent.OnSuccessSignIn(webResult.params))
            }
        },
        onPageLoading = { visible ->
            state.webViewLoading = visible
        }
    )

    AnimatedVisibility(
        visible = loadWebView,
        exit = fadeOut(animationSpec = tween(1000))
    ) {
        // update runs after the factory and again when state it reads changes; it calls loadUrl
        // only when the login link differs from the one last loaded.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = appleWebViewClient
                    setBackgroundColor(Color.WHITE)
                }
            },
            update = { webView ->
                if (webView.tag != state.appleLoginLink) {
                    // The link is stored as the tag so a later update with the same link, such as
                    // one caused by a loading-flag change, does not reload the page.
                    webView.tag = state.appleLoginLink
                    webView.loadUrl(state.appleLoginLink)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

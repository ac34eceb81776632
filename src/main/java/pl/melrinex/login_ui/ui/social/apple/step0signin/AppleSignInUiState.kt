/*
 * Holds the Apple login and redirect links with their parsed schemes, plus a Compose-observable
 * flag for whether the web view is still loading.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class AppleSignInUiState(
    val appleLoginLink: String,
    val appleRedirectLink: String,
    val appleQueryState: String,
    private val webViewLoadingState: MutableState<Boolean> = mutableStateOf(true)
) {
    /**
     * Parsing happens at construction, and requireNotNull throws if a link has no scheme. A bare
     * path fails here, while a link starting "https:" yields "https".
     */
    private val appleRedirectUri: Uri = Uri.parse(appleRedirectLink)
    val appleRedirectScheme = requireNotNull(appleRedirectUri.scheme)

    private val appleLoginUri: Uri = Uri.parse(appleLoginLink)
    val appleLoginScheme = requireNotNull(appleLoginUri.scheme)

    /**
     * Reads and writes go through the MutableState, so composables reading it recompose on change.
     * copy() passes the same state object along, so copies share this flag.
     */
    var webViewLoading by webViewLoadingState
}

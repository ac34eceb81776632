/*
 * Lists the one-off effects the main screen reacts to: nothing, an invalid email notice, a Google
 * token prompt, or a user fetch failure.
 */
package pl.melrinex.login_ui.ui.main

import android.content.Context
import pl.melrinex.login_ui.ui.social.google.GetGoogleToken

internal sealed interface MainScreenUiEffect {
    object None : MainScreenUiEffect

    /**
     * As a class rather than an object, each instance is distinct, so two in a row are not equal.
     */
    class ShowInvalidEmail : MainScreenUiEffect

    class ShowGoogleOneTap(val serverClientId: String) : MainScreenUiEffect {

        /**
         * Passes this effect's server client id to GetGoogleToken and must run in a coroutine.
         */
        suspend fun executeGoogleTokenRequest(context: Context) = GetGoogleToken
            .executeGoogleTokenRequest(context, serverClientId)
    }

    class GoogleFetchUserError : MainScreenUiEffect
}

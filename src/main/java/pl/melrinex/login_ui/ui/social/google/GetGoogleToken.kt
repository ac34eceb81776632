/*
 * Obtains a Google ID token through the Credential Manager. It builds a request with a single
 * Google ID option, passes it to getCredential, and parses the returned credential data into the
 * token string.
 */
package pl.melrinex.login_ui.ui.social.google

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

internal object GetGoogleToken {

  suspend fun executeGoogleTokenRequest(context: Context, serverClientId: String): String {
    val credentialManager = CredentialManager.create(context)
    val request = buildRequest(serverClientId)
    // Suspends while the system account picker is shown, and throws to the caller if the user
    // cancels or no credential is available.
    val response = credentialManager.getCredential(context = context, request = request)
    return GoogleIdTokenCredential.createFrom(response.credential.data).idToken
  }

  /**
   * Lists every Google account on the device, not just ones already authorized for this app, and
   * never auto-selects. The token is issued for serverClientId.
   */
  private fun buildRequest(serverClientId: String): GetCredentialRequest =
      GetCredentialRequest.Builder()
          .addCredentialOption(
              GetGoogleIdOption.Builder()
                  .setFilterByAuthorizedAccounts(false)
                  .setAutoSelectEnabled(false)
                  .setServerClientId(serverClientId)
                  .build())
          .build()
}

/*
 * Stand-in for the device's Google account picker, which the Robolectric host lacks (Credential
 * Manager's request would never be answered). This shadow answers it with a Google ID token
 * credential of the device's account: the ID token named by the setting salon.google.account (one
 * of data.json's googleAccounts), which the server maps to an identity. With no account set it fails
 * as a device without one does (no credential). Registered in robolectric.properties.
 */
package stubs.host

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = CredentialManager::class, minSdk = 34)
class GoogleAccountStandIn {
    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val token = System.getProperty("salon.google.account")
        // The request and cancellation signal are ignored, unlike Credential Manager, which
        // answers by the request's options.
        executor.execute {
            if (token == null) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no Google account on the device"))
            } else {
                // The account is known here by its token only; the server says whose it is.
                val credential = GoogleIdTokenCredential.Builder().setId(token).setIdToken(token).build()
                callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data)))
            }
        }
    }
}

/*
 * Sets up debug logging and fetches the Firebase Cloud Messaging token, passing it to the Zenvoto
 * push client once the token task succeeds.
 */
package pl.quanenex.ajeanlouisdavid

import com.zenvoto.Zenvoto
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

object JldApplicationUtils {
    fun initTimber() {
        Timber.plant(Timber.DebugTree())
    }

    /**
     * The same Task is returned, so callers can add their own listeners or wait for the token.
     */
    fun initFirebaseMessaging(): Task<String> {
        return FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                // On failure no token reaches Zenvoto, and nothing retries.
                if (it.isSuccessful) {
                    Zenvoto.push.setPushToken(it.result)
                }
            }
    }
}

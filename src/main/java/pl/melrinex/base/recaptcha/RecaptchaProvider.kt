/*
 * Lazily fetches one reCAPTCHA client, caches it in the singleton provider, and then uses it to
 * get tokens for named actions. initialise must finish before getTokenForAction, which throws
 * IllegalArgumentException while no client is cached.
 */
package pl.melrinex.base.recaptcha

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import javax.inject.Inject
import javax.inject.Singleton
import pl.melrinex.base.app.BaseApplication
import pl.melrinex.base.env.Environment
import timber.log.Timber

@Singleton
class RecaptchaProvider @Inject constructor(
    private val environment: Environment
) {

    private var recaptchaClient: RecaptchaClient? = null

    suspend fun initialise(application: BaseApplication): RecaptchaClient {
        return if (recaptchaClient != null) {
            recaptchaClient!!
        } else {
            val client = createInstance(application)
            recaptchaClient = client
            client
        }
    }

    private suspend fun createInstance(application: BaseApplication): RecaptchaClient {
        return try {
            Recaptcha.fetchClient(application, environment.recaptchaConfig.key)
        } catch (e: RecaptchaException) {
            Timber.e(e)
            throw e
        }
    }

    suspend fun getTokenForAction(action: String): String {
        // getOrThrow rethrows any failure held in the Result returned by execute.
        return requireNotNull(recaptchaClient).execute(RecaptchaAction.custom(action)).getOrThrow()
    }
}

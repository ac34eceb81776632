/*
 * Watches every response for status 426 and, when it appears, starts ForceUpdateActivity from the
 * application context.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor

import android.content.Intent
import okhttp3.Interceptor
import okhttp3.Response
import pl.melrinex.forceupdate.ForceUpdateActivity
import pl.quanenex.ajeanlouisdavid.JldApplication

/**
 * HTTP 426 opens the force-update screen; the response still goes back to the caller.
 */
class UpgradeRequiredInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == UPGRADE_REQUIRED_CODE) {
            // The application context has no activity task, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK; every 426 response starts the screen again.
            val context = JldApplication.daggerComponent.appContext
            context.startActivity(
                ForceUpdateActivity.intent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        return response
    }

    private companion object {
        const val UPGRADE_REQUIRED_CODE = 426
    }
}

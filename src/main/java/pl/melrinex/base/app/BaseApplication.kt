/*
 * Sets up process-wide services when the app starts. onCreate plants a Timber debug tree and
 * initialises Joda-Time with this context. It then starts reCAPTCHA client setup in a coroutine on
 * applicationScope. Subclasses must get environment and recaptchaProvider injected, and the scope
 * is cancelled in onTerminate.
 */
package pl.melrinex.base.app

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.danlew.android.joda.JodaTimeAndroid
import pl.melrinex.base.env.Environment
import pl.melrinex.base.recaptcha.RecaptchaProvider
import timber.log.Timber

abstract class BaseApplication : Application() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var recaptchaProvider: RecaptchaProvider

    /**
     * SupervisorJob stops one failed child from cancelling the others, and all work launched here
     * runs on the main thread.
     */
    protected val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        initTimber()
        initJodaTime()
        initRecaptchaClient()
    }

    private fun initTimber() = Timber.plant(Timber.DebugTree())

    private fun initJodaTime() = JodaTimeAndroid.init(this)

    private fun initRecaptchaClient() {
        applicationScope.launch {
            recaptchaProvider.initialise(this@BaseApplication)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        applicationScope.cancel()
    }
}

/*
 * Shows the contact screen inside the app theme and lets the user go to login from it. When the
 * activity resumes and the user is logged in, it moves on to the contact message screen and closes
 * itself. The check runs on every resume, so a user who comes back from the login flow with a
 * session is forwarded automatically.
 */
package pl.melrinex.contact.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.store.UserPresence
import pl.melrinex.contact.ui.email.ContactScreen
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity() {

    @Inject
    lateinit var userPresence: UserPresence

    override val analyticScreenName: String
        get() = "Kontakt"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, so it is logged again whenever the system recreates the
        // activity.
        analytics.sendLog("kontakt_email")

        setContent {
            MelriNexTheme {

                ContactScreen(
                    onGoToLogin = {
                        navigator.navigateTo(IntegrationDestination.Login.Refresh)
                    },
                )

                // Once the user is logged in, continue straight to the contact message screen.
                OnResumeEffect {
                    // A logged-out user stays on the contact screen, and the check runs again on
                    // the next resume.
                    if (userPresence.isLoggedIn) {
                        navigator.navigateTo(
                            navDestination = PragmatistsDestination.Message.Contact,
                            finishCurrent = true
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent that targets this activity, using the caller's context.
         */
        fun intent(context: Context) = Intent(context, ContactActivity::class.java)
    }
}

/*
 * Sends view intents carrying custom-scheme and https links to DeepLinkActivity and checks which
 * screen each one starts. Where the target's content also matters, the started intent is
 * relaunched. A guest following the account link goes to login carrying the profile as the next
 * destination, while a signed-in user goes straight to the profile.
 */
package pl.melrinex.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.assertCountEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.about.AboutActivity
import pl.melrinex.base.contract.LoginArg
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.splash.SplashActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.signedIn
import pl.melrinex.user_ui.show.UserProfileActivity

@RunWith(AppTestRunner::class)
class DeepLinkTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Launches DeepLinkActivity explicitly with the link as its data, and returns the intent that
     * startedIntentOf finds for expected.
     */
    private fun open(link: String, expected: Class<*>): Intent =
        ActivityScenario.launch<DeepLinkActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeepLinkActivity::class.java)
        ).use { compose.startedIntentOf(expected) }

    @Test
    fun aCategoryLinkOpensThatCategoryInTheShop() {
        val home = open("melrinex://category?id=5", HomeActivity::class.java)
        ActivityScenario.launch<HomeActivity>(home).use {
            compose.waitUntil(20_000) {
                // Category 5 lists this product and not the one checked next, so the link opened
                // that category rather than the whole shop.
                compose.onAllNodes(androidx.compose.ui.test.hasText("Odżywka regenerująca 200 ml"))
                    .fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodes(androidx.compose.ui.test.hasText("Szampon nawilżający 250 ml"))
                .assertCountEquals(0)
        }
    }

    @Test
    fun anAccountLinkOpensTheAccountForAUserAndLoginFirstForAGuest() {
        val login = open("melrinex://my-account", LoginRegisterActivity::class.java)
        // The login arguments carry the destination to open once the login succeeds.
        val redirect = login.getParcelableExtra<LoginArg>(LoginRegisterActivity.KEY_LOGIN_ARGS)!!.navDestination
        assertTrue(redirect is PragmatistsDestination.Profile.Show)

        // The same link, opened with the account signed in, starts the profile directly.
        server.signedIn("anna@example.com") { open("melrinex://my-account", UserProfileActivity::class.java) }
    }

    @Test
    fun anHttpsLinkIsMatchedByItsLastSegmentAndAnUnknownOneOpensTheStart() {
        // Only the last path segment, about-us, selects the screen; a link that matches no screen
        // starts the splash.
        open("https://salon.example/app/about-us", AboutActivity::class.java)
        open("melrinex://no-such-screen", SplashActivity::class.java)
    }
}

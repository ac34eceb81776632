package pl.melrinex.reservation.salon.home

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.reservation.salon.details.ui.SalonDetailsActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.goToHomeTab
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeSalonScreenTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun salonsTabListsTheSalonsByCityAndOpensTheTappedOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Salons)).use {
            compose.goToHomeTab("Salony i ceny")
            compose.waitUntilShown("WARSZAWA")
            compose.tapShown("Salon Mokotów")
            ActivityScenario.launch<SalonDetailsActivity>(compose.startedIntentOf(SalonDetailsActivity::class.java)).use {
                compose.waitUntilShown("ul. Wołoska 12", substring = true)
            }
        }
    }
}

/*
 * Checks the salons tab of Home: the list grouped by city opens the tapped salon's details, and
 * with location allowed the nearest salons come first. The second test grants coarse location
 * through Robolectric, enables the GPS provider and feeds it a fixed position before Home starts.
 * It then compares the vertical positions of three salon names.
 */
package pl.melrinex.reservation.salon.home

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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
            // the map can't draw on this host, but its tab opens and gives way to the list again
            compose.tapShown("Mapa")
            compose.tapShown("Lista")
            compose.tapShown("Salon Mokotów")
            // The salon's details are launched from the intent the list started, and its address
            // confirms which salon was opened.
            ActivityScenario.launch<SalonDetailsActivity>(compose.startedIntentOf(SalonDetailsActivity::class.java)).use {
                compose.waitUntilShown("ul. Wołoska 12", substring = true)
            }
        }
    }

    @Test
    fun withTheLocationAllowedTheNearestSalonsComeFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only coarse location is granted, and the test expects that to be enough for the list to
        // be ordered by distance.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // The provider is enabled, and the position fed to it, before Home launches, so the list
        // is ordered from its first load.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // by the market square in Kraków
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.06; longitude = 19.94 })
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Salons)).use {
            compose.goToHomeTab("Salony i ceny")
            compose.waitUntilShown("Salon Rynek")
            compose.waitUntilShown("Salon Oliwa")
            // The top edge in root coordinates: a smaller value sits higher on the screen.
            fun top(name: String) = compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top
            // The names must appear in this order from top to bottom; tops of 200, 400 and 600
            // pass, while any swap fails.
            assertTrue(top("Salon Rynek") < top("Salon Centrum") && top("Salon Centrum") < top("Salon Oliwa"))
        }
    }
}

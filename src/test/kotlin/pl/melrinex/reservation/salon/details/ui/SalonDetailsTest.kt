package pl.melrinex.reservation.salon.details.ui

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.reservation.booking.BookingActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SalonDetailsTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun priceListBooksTheChosenServiceAtThisSalon() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M72")).use {
            compose.waitUntilShown("ul. Marszałkowska 104, Warszawa")
            compose.tapShown("Cennik")
            compose.waitUntilShown("300 zł")
            val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
            compose.onNode(button and hasAnySibling(hasText("Koloryzacja"))).performClick()
            ActivityScenario.launch<BookingActivity>(compose.startedIntentOf(BookingActivity::class.java)).use {
                compose.waitUntilShown("Wybierz salon i termin")
                compose.waitUntilShown("Koloryzacja")
                compose.waitUntilShown("Salon Centrum")
            }
        }
    }
}

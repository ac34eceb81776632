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
import pl.melrinex.testing.nextStarted
import pl.melrinex.testing.tapText
import pl.melrinex.testing.waitForText

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SalonDetailsTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun priceListBooksTheChosenServiceAtThisSalon() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M72")).use {
            compose.waitForText("ul. Marszałkowska 104, Warszawa")
            compose.tapText("Cennik")
            compose.waitForText("300 zł")
            val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
            compose.onNode(button and hasAnySibling(hasText("Koloryzacja"))).performClick()
            ActivityScenario.launch<BookingActivity>(compose.nextStarted(BookingActivity::class.java)).use {
                compose.waitForText("Wybierz salon i termin")
                compose.waitForText("Koloryzacja")
                compose.waitForText("Salon Centrum")
            }
        }
    }
}

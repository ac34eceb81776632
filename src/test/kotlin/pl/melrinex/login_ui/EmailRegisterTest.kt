package pl.melrinex.login_ui

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.click
import pl.melrinex.testing.isFinished
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.typeInLastField
import pl.melrinex.testing.waitForText

@RunWith(AppTestRunner::class)
class EmailRegisterTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun registersWithEmailAndPhoneCodes() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use { scenario ->
            EmailLoginTest.typeEmail(compose, "nowa@example.com")
            compose.click("Wyślij kod weryfikacyjny")
            // the test environment's button fills the code the server e-mailed
            compose.click("Wstaw testowy kod")
            compose.click("Dalej")
            compose.waitForText("Wpisz numer telefonu")
            compose.typeInLastField("600100999")
            compose.click("Wyślij kod weryfikacyjny")
            compose.click("Wstaw testowy kod")
            compose.click("Dalej")
            compose.click("Wypełnij danymi testowymi")
            compose.click("Dalej")
            compose.waitForText("Zaznacz obie")
            compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
            compose.click("Rejestracja")
            // no birthday given: the dialog lets the registration go on without it
            compose.click("Pomiń")
            compose.click("Kontynuuj")
            compose.waitFor("the registration does not end") { scenario.isFinished() }
        }
        val user = server.store.userByEmail("nowa@example.com")!!
        assertEquals("+48600100999", user.phone)
        assertEquals("Uat12345!", user.password)
    }
}

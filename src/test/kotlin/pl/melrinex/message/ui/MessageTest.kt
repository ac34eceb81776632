/*
 * Tests the messages screen, opened from Home's More menu after signing in, with two sources:
 * notification pushes of the Zenvoto SDK kept in its inbox, and chat messages the test server
 * holds for the signed-in user. push hands a JSON payload straight to FcmService as a Firebase
 * message, and inbox reads the SDK's inbox; because the inbox lasts for the process, each test
 * first tags every message deleted. The tests cover listing, opening and following an action,
 * deleting, the unread count in the More menu, the empty state, and sending or refusing chat text.
 */
package pl.melrinex.message.ui

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.zenvoto.Zenvoto
import com.zenvoto.mobileengage.api.inbox.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.message.details.ui.MessageDetailActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logIn
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.quanenex.ajeanlouisdavid.feature.push.FcmService

/**
 * The qualifiers run every test on a 360 by 760 dp xhdpi screen instead of Robolectric's default
 * size.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MessageTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openMessages(check: () -> Unit) {
        logIn()
        // Both scenarios stay open while check runs and close in reverse order afterwards.
        compose.startHome().use {
            ActivityScenario.launch<MessageActivity>(compose.openFromMore("Wiadomości")).use { check() }
        }
    }

    /** A push of the marketing SDK, as the app's messaging service receives it. */
    private fun push(id: String, title: String, body: String) {
        // Each push carries one action, a DeepLink app event whose payload url the details screen
        // later opens as a view intent.
        val message = """{"id":"$id","title":"$title","body":"$body","imageUrl":null,"receivedAt":0,
            "actions":[{"type":"appEvent","title":"Zobacz rabaty","name":"DeepLink","payload":{"url":"melrinex://discounts"}}]}"""
        // setupService creates the service and runs its onCreate, then onMessageReceived is called
        // directly, as it would be for a delivered push.
        Robolectric.setupService(FcmService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm").addData("zenvoto", message).build())
    }

    private fun inbox(): List<Message> {
        var messages: List<Message> = emptyList()
        // messages is read right after fetchMessages returns, so the list holds only what the
        // callback set before that; if the callback has not run yet, the result is empty.
        Zenvoto.messageInbox.fetchMessages { messages = it.result?.messages.orEmpty() }
        return messages
    }

    /** The inbox outlives a test, as the SDK keeps it for the process: each test starts with it emptied. */
    @Before
    fun emptyInbox() = inbox().forEach { Zenvoto.messageInbox.addTag("deleted", it.id, null) }

    @Test
    fun aPushedNotificationIsListedOpenedAndFollowed() {
        push("n-1", "Rabat na koloryzację", "Tylko w tym tygodniu -20% na koloryzację.")
        lateinit var details: Intent
        openMessages {
            compose.onNodeWithText("Powiadomienia").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Rabat na koloryzację").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Rabat na koloryzację").performClick()
            details = compose.startedIntentOf(MessageDetailActivity::class.java)
        }
        ActivityScenario.launch<MessageDetailActivity>(details).use {
            compose.onNodeWithText("Tylko w tym tygodniu -20% na koloryzację.").assertIsDisplayed()
            // Opening the details tags the message "opened" in the inbox, and awaitApp retries
            // until the tag shows.
            compose.awaitApp { "opened" in inbox().single { it.id == "n-1" }.tags.orEmpty() }
            compose.onNodeWithText("Zobacz rabaty").performClick()
            // Tapping the action starts a view intent for the payload's url, which is checked by
            // its action and data.
            val link = compose.waitForStarted()
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("melrinex://discounts", link.dataString)
        }
    }

    @Test
    fun selectedNotificationsAreDeleted() {
        push("n-1", "Nowy salon", "Otwieramy nowy salon.")
        push("n-2", "Rabat na koloryzację", "Tylko w tym tygodniu.")
        openMessages {
            compose.onNodeWithText("Powiadomienia").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Nowy salon").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Nowy salon").performTouchInput { longClick() }
            compose.onNodeWithText("Zaznaczone: 1").assertIsDisplayed()
            // Taps the only clickable node whose content description is empty, and the wait below
            // expects that tap to remove the selected message.
            compose.onNode(hasClickAction() and hasContentDescriptionExactly("")).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Nowy salon").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Rabat na koloryzację").assertIsDisplayed()
            // Deleting only tags the message, so n-1 stays in the inbox with "deleted" as its sole
            // tag.
            assertEquals(listOf("deleted"), inbox().single { it.id == "n-1" }.tags)
        }
    }

    @Test
    fun aChatMessageReachesTheServerAndItsAnswerIsShown() {
        openMessages {
            // The answer already stored in the server's chat shows once the conversation has
            // loaded.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Oczywiście, wybierz nowy termin w aplikacji.").fetchSemanticsNodes().isNotEmpty() }
            val anna = server.store.userByEmail("anna@example.com")!!
            // Opening the chat marks the salons' messages read
            compose.awaitApp { anna.messages.all { it.read } }
            compose.onNode(hasSetTextAction()).performTextInput("Czy jest wolny termin w sobotę?")
            compose.onNodeWithContentDescription("Wyślij").performClick()
            // Waits for the server's reply, matched by substring, then checks that the typed text
            // was stored with direction "sent".
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Dziękujemy za wiadomość, Anna.", substring = true).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(anna.messages.any { it.direction == "sent" && it.body == "Czy jest wolny termin w sobotę?" })
        }
    }

    @Test
    fun aChatActionOpensTheSalons() {
        openMessages {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Zobacz salony").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Zobacz salony").performClick()
            assertEquals(HomeActivity::class.java.name, compose.waitForStarted().component!!.className)
        }
    }

    @Test
    fun onlyUnreadNotificationsLeftInTheInboxAreCounted() {
        push("n-1", "Nowy salon", "Otwieramy nowy salon.")
        push("n-2", "Rabat", "Rabat na koloryzację.")
        push("n-3", "Lato", "Letnie promocje.")
        // Of the three pushes, n-2 is opened and n-3 deleted, so only n-1 is counted and the badge
        // must read 1.
        Zenvoto.messageInbox.addTag("opened", "n-2", null)
        Zenvoto.messageInbox.addTag("deleted", "n-3", null)
        logIn()
        compose.startHome().use {
            // More than one node reads "Więcej", and the last one is tapped.
            compose.onAllNodesWithText("Więcej").onLast().performClick()
            // Both texts are matched on one node, so the count must sit inside the messages entry
            // itself.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Wiadomości") and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun anEmptyInboxSaysSo() {
        openMessages {
            compose.onNodeWithText("Powiadomienia").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Nie masz teraz żadnych powiadomień.").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aBlankChatMessageIsNotSent() {
        openMessages {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Zobacz salony").fetchSemanticsNodes().isNotEmpty() }
            val anna = server.store.userByEmail("anna@example.com")!!
            val before = anna.messages.size
            compose.onNode(hasSetTextAction()).performTextInput("   ")
            compose.onNodeWithContentDescription("Wyślij").performClick()
            // Lets any send started by the click finish before the server's message count is
            // compared with the count taken before typing.
            compose.waitForIdle()
            assertEquals(before, anna.messages.size)
        }
    }
}

/*
 * Tests the vouchers area. A logged-in user's list shows the active passes first, shows inactive
 * ones on request, and opens a pass's details with its description and usage history. The use case
 * that fetches vouchers must keep each transaction's salon. A user with no vouchers is offered to
 * buy one, which leads back to the home screen. The UI tests reach the list through the More entry
 * of the home screen; the fetch test calls the use case directly.
 */
package pl.melrinex.voucher_ui.list

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.core.datastate.DataState
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppGraph
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logIn
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.melrinex.voucher_api.VoucherApi
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.usecase.FetchVoucherListUseCase
import pl.melrinex.voucher_ui.details.VoucherDetailsActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VoucherListTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun myVouchersShowTheActiveOnesTheInactiveOnRequestAndOpenTheirDetails() {
        logIn()
        compose.startHome().use {
            ActivityScenario.launch<VoucherListActivity>(compose.openFromMore("Moje karnety")).use {
                // The list loads asynchronously. The test waits up to 10 seconds for a pass whose
                // text contains K-137344.
                compose.waitUntil(10_000) { compose.onAllNodesWithText("K-137344", substring = true).fetchSemanticsNodes().isNotEmpty() }
                // Used up and expired passes are kept back until asked for
                assertEquals(0, compose.onAllNodesWithText("Karnet 3 x koloryzacja", substring = true).fetchSemanticsNodes().size)
                // After this tap, both the used-up pass and the expired pass must be shown.
                compose.onNodeWithText("Pokaż nieaktywne karnety").performClick()
                compose.onNode(hasText("Karnet 3 x koloryzacja", substring = true)).assertIsDisplayed()
                compose.onNode(hasText("Karnet 2 x manicure", substring = true)).assertIsDisplayed()

                // The active pass's intent is captured and then launched, so its details screen
                // can be checked.
                compose.onNode(hasText("Karnet 3 x strzyżenie damskie", substring = true)).performClick()
                val details = compose.startedIntentOf(VoucherDetailsActivity::class.java)
                ActivityScenario.launch<VoucherDetailsActivity>(details).use {
                    compose.onNodeWithText("Karnet obejmuje 3 wizyty. Ważny 6 miesięcy od pierwszej wizyty.").assertIsDisplayed()
                    compose.onNodeWithText("Historia użycia").assertIsDisplayed()
                    compose.onNodeWithText("Salon Centrum").assertIsDisplayed()
                }
            }
        }
    }

    @Test
    fun fetchedVouchersKeepTheSalonOfTheirVisits() {
        logIn()
        // The use case is called with the VoucherApi from the app graph, and the flow is collected
        // to its last emission. If that last state is not DataState.Data, the cast throws and the
        // test fails.
        val vouchers = runBlocking { FetchVoucherListUseCase(AppGraph.get<VoucherApi>())(Unit).last() as DataState.Data<List<Voucher>> }
        // Transactions without a salon add null. The test passes if any transaction's salon is
        // named Salon Centrum.
        assertTrue("Salon Centrum" in vouchers.data.flatMap { v -> v.transactions.map { it.salon?.name } })
    }

    @Test
    fun aUserWithoutVouchersIsOfferedToBuyOne() {
        // This phone number logs in a user who has no vouchers, so the list shows its empty state.
        logIn("+48600100300")
        compose.startHome().use {
            ActivityScenario.launch<VoucherListActivity>(compose.openFromMore("Moje karnety")).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Nie masz jeszcze karnetów", substring = true).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Kup karnet").performClick()
                // waitForStarted returns the next intent the app starts, and tapping Kup karnet
                // must lead to HomeActivity.
                assertEquals(HomeActivity::class.java.name, compose.waitForStarted().component!!.className)
            }
        }
    }
}

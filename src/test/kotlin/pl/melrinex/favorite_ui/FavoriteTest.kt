/*
 * Checks that the favourites screen lists a guest device's products: the test stores a device id
 * in the app's preferences, seeds the server's favourites under a key built from that id, launches
 * FavoriteActivity and waits for a product name.
 */
package pl.melrinex.favorite_ui

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest

@RunWith(AppTestRunner::class)
class FavoriteTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun favouritesListTheDevicesFavouriteProducts() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This device's id, and the shop's favourites kept for it as a guest
        context.getSharedPreferences("DeviceId:SharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("DeviceId:KeyDeviceId", "device-fav").commit()
        // The key is the stored id behind "g:", so "device-fav" becomes "g:device-fav"; the two
        // values must change together.
        server.store.favourites["g:device-fav"] = mutableListOf("201")
        ActivityScenario.launch<FavoriteActivity>(FavoriteActivity.intent(context)).use {
            // Waits up to 20 000 ms, and substring matching still finds the name inside longer
            // node text.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Odżywka regenerująca 200 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}

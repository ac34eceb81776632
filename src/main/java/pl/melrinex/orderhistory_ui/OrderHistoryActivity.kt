/*
 * Hosts the order history flow in one activity: a Compose navigation graph starts on the list
 * route, moves to the details route when the list asks, and hands both screens the same
 * activity-scoped view model. Leaving the flow for shopping or the cart goes through navigator
 * with finishCurrent set to true.
 */
package pl.melrinex.orderhistory_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.orderhistory_ui.screen.OrderHistoryDetailScreen
import pl.melrinex.orderhistory_ui.screen.OrderHistoryListScreen

@AndroidEntryPoint
class OrderHistoryActivity : Hilt_OrderHistoryActivity() {
    /**
     * Scoped to the activity, so both routes get one instance; the details route carries no
     * argument, so this shared instance is all the details screen receives.
     */
    private val orderHistoryViewModel: OrderHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = "list") {
                    composable("list") {
                        OrderHistoryListScreen(
                            orderHistoryViewModel = orderHistoryViewModel,
                            onNavigateToOrderDetails = { navController.navigate("details") },
                            onGoToProductListClick = { navigator.navigateTo(IntegrationDestination.Home.ShoppingAll, finishCurrent = true) }
                        )
                    }
                    composable("details") {
                        OrderHistoryDetailScreen(
                            orderHistoryViewModel = orderHistoryViewModel,
                            onGoToCart = { navigator.navigateTo(PrestashopDestination.Cart, finishCurrent = true) }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the graph always opens on the list route.
         */
        fun getIntent(context: Context) = Intent(context, OrderHistoryActivity::class.java)
    }
}

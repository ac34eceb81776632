/*
 * Hosts the order check screen and carries out the navigation actions that the injected outside
 * navigator publishes. Callers start it through getIntent, which stores the status contract in the
 * intent. onCreate sets the themed Compose screen and, in the same content, passes each navigation
 * action to the default handler, opening a web page when no app can handle a link.
 */
package pl.melrinex.ordercheck_ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.base.navigator.NavigationAsEventEffect
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.ordercheck_data.domain.RateAppUri
import pl.melrinex.ordercheck_ui.di.OrderCheckNavigator

@AndroidEntryPoint
internal class OrderCheckActivity: Hilt_OrderCheckActivity() {

  companion object {
    /**
     * getIntent writes the contract under this extra key, so anything reading it from the intent
     * must use the same key.
     */
    const val STATUS_KEY = "OrderCheckActivity:STATUS_KEY"

    /**
     * The contract goes to putExtra, so its type must be one that Intent accepts as an extra.
     */
    fun getIntent(context: Context, orderCheckStatusContract: OrderCheckStatusContract): Intent {
      val intent = Intent(context, OrderCheckActivity::class.java)
      intent.putExtra(STATUS_KEY, orderCheckStatusContract)
      return intent
    }
  }

  /**
   * Must be injected before onCreate reads navigationActions below.
   */
  @Inject
  @OrderCheckNavigator internal lateinit var outsideNavigator: OutsideNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      MelriNexTheme {
        OrderCheckScreen()
      }

      // Each action emitted by navigationActions is handed to the default handler together with
      // navigator.
      pl.melrinex.base.navigator.NavigationAsEventEffect(outsideNavigator.navigationActions) { action ->
        try {
          OutsideNavigatorAction.defaultActionHandler(action, navigator)
        } catch (e: ActivityNotFoundException) {
          // Only the store's market link can lack an app here; its web link is opened instead.
          navigator.navigateTo(WebDestination.Uri(RateAppUri.WEB.uri))
        }
      }
    }
  }
}

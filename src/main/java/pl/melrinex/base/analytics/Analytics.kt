package pl.melrinex.base.analytics

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import pl.melrinex.base.analytics.events.AnalyticEvent
import pl.melrinex.base.analytics.model.AnalyticsCartItem
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog

/**
 * Every member has an empty default body, so an implementation overrides only the calls its tool
 * supports and the rest do nothing.
 */
interface Analytics {
    /*
    *   send log
    * */
    fun sendLog(action: String, params: Bundle? = null) {}

    /*
   *   send log, that users buy some products
   *   special format, for buy event we need number, sum
   * */
    fun sendPurchaseLog(purchaseLog: AnalyticsPurchaseLog) {
        // Count and sum go into the bundle as strings, not numbers. Because this default goes
        // through sendLog, an implementation that overrides only sendLog still receives purchases.
        sendLog(
            AnalyticEvent.EVENT_PRODUCTS_BUY_COMPLETED, bundleOf(
                "liczba" to "${purchaseLog.itemsCount}",
                "kwota" to "${purchaseLog.sumPrice}"
            )
        )
    }

    /*
    *   send screen event
    * */
    fun sendScreenNameEvent(activity: Activity, screenName: String) {}

    /*
    *   send screen event
    * */
    fun sendScreenNameEvent(fragment: Fragment, screenName: String) {}

    fun sendGoal(goalName: String, goalProperies: Map<String, String>) {}

    /*
    *   pass the cart items to analytics tool
    * */
    fun sendCartLog(list: List<AnalyticsCartItem>) {}

    /*
    *   set user property in analytic sdk
    * */
    fun setUserProperty(propertyName: String, propertyValue: String) {}

    /*
    *   user logged in
    * */
    fun login(userId: String, notificationEnabled: Boolean) {}

    /*
    *   user logged out
    * */
    fun logout() {}
}

/*
 * Fans every Analytics call out to a list of sinks in list order, forwarding the arguments
 * unchanged; an empty list makes each call a no-op.
 */
package pl.melrinex.base.analytics

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import pl.melrinex.base.analytics.model.AnalyticsCartItem
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog

class AnalyticsImpl(private val analyticsItem: List<Analytics>) : Analytics {

    /**
     * The same params Bundle object reaches each sink in turn, and an exception from one sink
     * stops the loop, so the sinks after it miss the call.
     */
    override fun sendLog(action: String, params: Bundle?) {
        analyticsItem.forEach {
            it.sendLog(action, params)
        }
    }

    /**
     * Delegates instead of relying on the interface default, so each sink runs its own
     * sendPurchaseLog; a sink that keeps the default turns it into its own sendLog with the
     * buy-completed event, with count and sum as strings.
     */
    override fun sendPurchaseLog(purchaseLog: AnalyticsPurchaseLog) {
        analyticsItem.forEach {
            it.sendPurchaseLog(purchaseLog)
        }
    }

    override fun sendScreenNameEvent(activity: Activity, screenName: String) {
        analyticsItem.forEach {
            it.sendScreenNameEvent(activity, screenName)
        }
    }

    override fun sendScreenNameEvent(fragment: Fragment, screenName: String) {
        analyticsItem.forEach {
            it.sendScreenNameEvent(fragment, screenName)
        }
    }

    override fun sendGoal(goalName: String, goalProperies: Map<String, String>) {
        analyticsItem.forEach {
            it.sendGoal(goalName, goalProperies)
        }
    }

    override fun sendCartLog(list: List<AnalyticsCartItem>) {
        analyticsItem.forEach {
            it.sendCartLog(list)
        }
    }

    override fun setUserProperty(propertyName: String, propertyValue: String) {
        analyticsItem.forEach {
            it.setUserProperty(propertyName, propertyValue)
        }
    }

    override fun login(userId: String, notificationEnabled: Boolean) {
        analyticsItem.forEach {
            it.login(userId, notificationEnabled)
        }
    }

    override fun logout() {
        analyticsItem.forEach {
            it.logout()
        }
    }
}

/*
 * Implements the Analytics interface by writing each call as debug lines through Timber under one
 * shared tag, so events show up in the log instead of going to a service. The object holds no
 * state beyond the tag, so its methods can be called in any order.
 */
package pl.melrinex.base.analytics.item

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.model.AnalyticsCartItem
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog

import timber.log.Timber

object ConsoleAnalyticsImpl : Analytics {

    private const val TAG = "ConsoleAnalytics"

    /**
     * The Bundle is printed with its own toString, so a null params shows as "null" after the
     * action name.
     */
    override fun sendLog(action: String, params: Bundle?) {
        Timber.tag(TAG).d("Event: $action $params")
    }

    /**
     * Writes one header line, then one line for each purchase field, then four lines for each item
     * in list order; an empty item list gives only the five header and field lines.
     */
    override fun sendPurchaseLog(purchaseLog: AnalyticsPurchaseLog) {
        Timber.tag(TAG).d("Event: purchase")
        Timber.tag(TAG).d("transaction_id => ${purchaseLog.transactionId}")
        Timber.tag(TAG).d("currency => ${purchaseLog.currency}")
        Timber.tag(TAG).d("value => ${purchaseLog.value}")
        Timber.tag(TAG).d("payment_type => ${purchaseLog.paymentType}")
        purchaseLog.items.forEach {
            Timber.tag(TAG).d("item_name => ${it.name}")
            Timber.tag(TAG).d("item_category => ${it.category}")
            Timber.tag(TAG).d("price => ${it.price}")
            Timber.tag(TAG).d("quantity => 1")
        }
    }

    override fun sendScreenNameEvent(activity: Activity, screenName: String) {
        Timber.tag(TAG).d("Screen: $screenName")
    }

    /**
     * The Fragment and Activity overloads print the same line; the host object itself is not
     * logged.
     */
    override fun sendScreenNameEvent(fragment: Fragment, screenName: String) {
        Timber.tag(TAG).d("Screen: $screenName")
    }

    /**
     * Each cart item is printed with its own toString, one line per element, so an empty list logs
     * only the header line.
     */
    override fun sendCartLog(list: List<AnalyticsCartItem>) {
        Timber.tag(TAG).d("Sending cart log")
        list.forEach {
            Timber.tag(TAG).d("Item $it")
        }
    }

    /**
     * Name and value are joined with an arrow on one line, e.g. "UserProperty: plan => gold".
     */
    override fun setUserProperty(propertyName: String, propertyValue: String) {
        Timber.tag(TAG).d("UserProperty: $propertyName => $propertyValue")
    }

    override fun sendGoal(goalName: String, goalProperies: Map<String, String>) {
        Timber.tag(TAG).d("Goal: $goalName $goalProperies")
    }

    override fun login(userId: String, notificationEnabled: Boolean) {
        Timber.tag(TAG).d("Login: userId=$userId notificationEnabled=$notificationEnabled")
    }

    override fun logout() {
        Timber.tag(TAG).d("Logout")
    }
}

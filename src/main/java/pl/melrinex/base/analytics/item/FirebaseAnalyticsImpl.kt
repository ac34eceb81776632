/*
 * Forwards Analytics calls to an injected FirebaseAnalytics instance, turning each into a Firebase
 * event, screen record or user setting. Only sendPurchaseLog does real conversion: it packs every
 * purchase item into its own Bundle, then wraps those with the order fields into the standard
 * purchase event.
 */
package pl.melrinex.base.analytics.item

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog

class FirebaseAnalyticsImpl(private val firebaseAnalytics: FirebaseAnalytics) : Analytics {

    override fun sendLog(action: String, params: Bundle?) {
        firebaseAnalytics.logEvent(action, params)
    }

    /**
     * Items become Bundles first because the ITEMS parameter takes an array of Bundles; quantity
     * is widened to Long for putLong. Example: two items give a two-element array nested under
     * ITEMS in one purchase event.
     */
    override fun sendPurchaseLog(purchaseLog: AnalyticsPurchaseLog) {
        val bundles = purchaseLog.items.map {
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category)
                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity.toLong())
            }
        }.toTypedArray()
        // ParametersBuilder collects the typed params, and its bundle property yields the Bundle
        // passed to logEvent.
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseLog.transactionId)
            param(FirebaseAnalytics.Param.CURRENCY, purchaseLog.currency)
            param(FirebaseAnalytics.Param.VALUE, purchaseLog.value)
            param(FirebaseAnalytics.Param.PAYMENT_TYPE, purchaseLog.paymentType)
            param(FirebaseAnalytics.Param.ITEMS, bundles)
        }.bundle
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
    }

    override fun sendScreenNameEvent(activity: Activity, screenName: String) {
        // The activity's localClassName is passed as the screen class, so both the readable name
        // and the hosting class are recorded.
        firebaseAnalytics.setCurrentScreen(activity, screenName, activity.localClassName)
    }

    override fun setUserProperty(propertyName: String, propertyValue: String) {
        firebaseAnalytics.setUserProperty(propertyName, propertyValue)
    }

    /**
     * Only userId is passed on; passing null in logout clears the id set here.
     */
    override fun login(userId: String, notificationEnabled: Boolean) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun logout() {
        firebaseAnalytics.setUserId(null)
    }
}

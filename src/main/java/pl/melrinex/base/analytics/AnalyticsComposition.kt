/*
 * Implements Analytics as a thin facade. The Context is used only at construction, to fetch the
 * Firebase instance, and the object keeps no state besides the delegate described below.
 */
package pl.melrinex.base.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import pl.melrinex.base.analytics.item.ConsoleAnalyticsImpl
import pl.melrinex.base.analytics.item.ZenvotoAnalyticsImpl
import pl.melrinex.base.analytics.item.FirebaseAnalyticsImpl
import pl.melrinex.base.analytics.model.AnalyticsCartItem
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog

/**
 * Because of this annotation, each Kotlin use site gets a compiler deprecation warning, but calls
 * still run normally.
 */
@Deprecated("Old analytics api")
class AnalyticsComposition(context: Context) : Analytics {

    /**
     * Every method below forwards unchanged to this one aggregate of the Firebase, console and
     * Zenvoto implementations, so adding or dropping a sink means editing only this list. The
     * Firebase instance is fetched once, when this object is built.
     */
    private val analyticItem: Analytics = AnalyticsImpl(listOf(
            FirebaseAnalyticsImpl(FirebaseAnalytics.getInstance(context)),
            ConsoleAnalyticsImpl,
            ZenvotoAnalyticsImpl))

    /**
     * A null params bundle is passed on as-is, and no empty bundle is put in its place, so the
     * delegate must handle null itself.
     */
    override fun sendLog(action: String, params: Bundle?) {
        analyticItem.sendLog(action, params)
    }

    override fun sendPurchaseLog(purchaseLog: AnalyticsPurchaseLog) {
        analyticItem.sendPurchaseLog(purchaseLog)
    }

    override fun sendCartLog(list: List<AnalyticsCartItem>) {
        analyticItem.sendCartLog(list)
    }

    /**
     * These two overloads let screen names come from either an Activity or a Fragment, and Kotlin
     * picks one by the static type of the first argument.
     */
    override fun sendScreenNameEvent(activity: Activity, screenName: String) {
        analyticItem.sendScreenNameEvent(activity, screenName)
    }

    override fun sendScreenNameEvent(fragment: Fragment, screenName: String) {
        analyticItem.sendScreenNameEvent(fragment, screenName)
    }

    /**
     * The goal properties map is handed over without being copied or checked, so empty maps or odd
     * keys reach every sink unchanged.
     */
    override fun sendGoal(goalName: String, goalProperies: Map<String, String>) {
        analyticItem.sendGoal(goalName, goalProperies)
    }

    override fun setUserProperty(propertyName: String, propertyValue: String) {
        analyticItem.setUserProperty(propertyName, propertyValue)
    }

    /**
     * Nothing here makes login come before logout or stops repeated calls; each call goes straight
     * through.
     */
    override fun login(userId: String, notificationEnabled: Boolean) {
        analyticItem.login(userId, notificationEnabled)
    }

    override fun logout() {
        analyticItem.logout()
    }
}

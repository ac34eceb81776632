/*
 * Sends Analytics calls to the Zenvoto SDK through its static entry point: login links a contact
 * by user id and logout clears it, logs and screen views become custom events, and cart contents
 * go to the predict module. The object keeps no state, so each call goes straight to the SDK.
 */
package pl.melrinex.base.analytics.item

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvoto.Zenvoto
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.predict.api.model.PredictCartItem

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.model.AnalyticsCartItem
import pl.melrinex.core.ext.toStringMap

import timber.log.Timber

object ZenvotoAnalyticsImpl : Analytics {

    /**
     * Errors reported through the completion listener are only logged with Timber; nothing is
     * retried.
     */
    override fun login(userId: String, notificationEnabled: Boolean) {
        Zenvoto.setContact(
            // Zenvoto contact field id
            8279,
            userId,
            CompletionListener { error -> Timber.e(error) }
        )
    }

    override fun logout() {
        Zenvoto.clearContact()
    }

    /**
     * toStringMap flattens the Bundle into string attributes; a null Bundle sends null.
     */
    override fun sendLog(action: String, params: Bundle?) {
        Zenvoto.trackCustomEvent(
            action,
            params?.toStringMap()
        )
    }

    /**
     * Screen views become a custom event named screen_view with the name as its only attribute;
     * the activity is not used.
     */
    override fun sendScreenNameEvent(activity: Activity, screenName: String) =
        Zenvoto.trackCustomEvent(
            "screen_view",
            mapOf("screen_name" to screenName)
        )

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * be called while it is.
     */
    override fun sendScreenNameEvent(fragment: Fragment, screenName: String) =
        sendScreenNameEvent(fragment.requireActivity(), screenName)

    /**
     * Each cart item maps to a PredictCartItem of id, price and quantity in list order, and the
     * whole list is tracked in one call.
     */
    override fun sendCartLog(list: List<AnalyticsCartItem>) {
        list.map {
            PredictCartItem(
                it.itemId,
                it.price,
                it.quantity
            )
        }.let {
            Zenvoto.predict.trackCart(it)
        }
    }
}

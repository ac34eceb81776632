/*
 * Wraps the AppsFlyerLib singleton for analytics. init and start read the API key from the
 * environment's afConfig. Each event method builds a parameter map and passes it to logEvent
 * together with a RequestListener, which logs the outcome through Timber. One-argument events send
 * a single key/value pair and no-argument events send an empty map. The first-order and
 * first-reservation events check flags in AnalyticsPreferences, so each is sent at most once while
 * its flag stays stored.
 */
package pl.melrinex.base.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog
import pl.melrinex.base.env.Environment
import timber.log.Timber

object AppsFlyerAnalytics {

    /**
     * A getter is used instead of a stored value, so every access calls AppsFlyerLib.getInstance()
     * again and no reference to the SDK is held in this object.
     */
    private val appFlyerLib: AppsFlyerLib
        get() = AppsFlyerLib.getInstance()

    fun init(context: Context, environment: Environment): AppsFlyerLib {
        // A null conversion listener is passed, so no attribution callbacks arrive here. The
        // configured lib is returned so the caller can keep using it.
        return appFlyerLib.init(environment.afConfig.apiKey, null, context)
    }

    fun start(context: Context, environment: Environment) {
        // The request listener is null, so whether start succeeded or failed is never reported.
        appFlyerLib.start(context, environment.afConfig.apiKey, null);
    }

    fun setDebugLogs(enabled: Boolean) {
        appFlyerLib.setDebugLog(enabled)
    }

    fun sendScreenEvent(context: Context, screenName: String) {
        sendOneArgEvent(context,
                "screen_view",
                "screen_name",
                screenName)
    }

    fun sendChooseCityEvent(context: Context, cityName: String) {
        sendOneArgEvent(context,
                "reservation_city",
                "rezerwacja_miasto",
                cityName)
    }

    fun sendChooseServiceEvent(context: Context, serviceName: String) {
        sendOneArgEvent(context,
                "reservation_service",
                "rezerwacja_usluga",
                serviceName)
    }

    fun sendChooseDateEvent(context: Context, date: String) {
        sendOneArgEvent(context,
                "reservation_date",
                "rezerwacja_data",
                date)
    }

    fun sendReservationShopEvent(context: Context, salonName: String) {
        sendOneArgEvent(context,
                "reservation_shop",
                "rezerwacja_salon",
                salonName)
    }

    fun sendReservationSuccessEvent(context: Context, reservationId: String) {
        sendOneArgEvent(context,
                "rezerwacja_sukces",
                "reservation_id",
                reservationId)
    }

    /**
     * The value is typed Any, so strings and other types all fit. The same map goes to the
     * listener, so the logs show exactly what was sent, for example {screen_name=Home}.
     */
    private fun sendOneArgEvent(context: Context, eventName: String, key: String, value: Any) {
        val innerMap = mapOf(key to value)
        appFlyerLib.logEvent(context, eventName, innerMap, RequestListener(eventName, innerMap))
    }

    fun maybeSendFirstOrder(context: Context) {
        val eventName = "first_order"
        val innerMap = mapOf<String, Any>()

        val requestListener = RequestListener(eventName, innerMap)
        // The flag is set to true before logEvent is called, whatever the request's result, so a
        // failed send is not tried again. For example, the first call sees false, stores true and
        // logs the event; every later call sees true and does nothing.
        if (!AnalyticsPreferences.firstOrderSent) {
            AnalyticsPreferences.firstOrderSent = true
            appFlyerLib.logEvent(context, eventName, innerMap, requestListener)
        }
    }

    fun maybeSendFirstReservation(context: Context) {
        val eventName = "reservation_first_visit"
        val innerMap = mapOf<String, Any>()

        val requestListener = RequestListener(eventName, innerMap)
        // Follows the same rule as the first order: the stored flag becomes true before the send,
        // and later calls skip the event.
        if (!AnalyticsPreferences.firstReservationBooked) {
            AnalyticsPreferences.firstReservationBooked = true
            appFlyerLib.logEvent(context, eventName, innerMap, requestListener)
        }
    }

    fun sendReservationClick(context: Context) {
        val eventName = "reservation_click_icon"
        sendNoArgsEvent(context, eventName)
    }

    fun sendPurchaseIconClick(context: Context) {
        val eventName = "purchase_click_icon"
        sendNoArgsEvent(context, eventName)
    }

    fun sendAddToCartEvent(context: Context) {
        val eventName = "af_add_to_cart"
        sendNoArgsEvent(context, eventName)
    }

    fun sendProceedToCheckoutEvent(context: Context) {
        val eventName = "af_add_payment_info"
        sendNoArgsEvent(context, eventName)
    }

    fun sendCancelReservationEvent(context: Context) {
        val eventName = "reservation_cancel"
        sendNoArgsEvent(context, eventName)
    }

    fun sendReservationDataEvent(context: Context) {
        val eventName = "reservation_data"
        sendNoArgsEvent(context, eventName)
    }

    fun sendCompleteRegistrationEvent(context: Context) {
        val eventName = "af_complete_registration"
        sendNoArgsEvent(context, eventName)
    }

    fun sendCompleteLoginEvent(context: Context) {
        val eventName = "af_login"
        sendNoArgsEvent(context, eventName)
    }

    /**
     * Sends an empty parameter map, so the listener's log lines show the arguments as {}.
     */
    private fun sendNoArgsEvent(context: Context, eventName: String) {
        val innerMap = mapOf<String, Any>()
        appFlyerLib.logEvent(context, eventName, innerMap, RequestListener(eventName, innerMap))
    }

    fun sendPurchaseEvent(context: Context, purchaseLog: AnalyticsPurchaseLog) {
        val eventName = "af_purchase"

        // The values are copied straight from purchaseLog without conversion; items goes into the
        // map as whatever type the purchase log holds.
        val innerMap = mapOf(
                "af_currency" to purchaseLog.currency,
                "af_revenue" to purchaseLog.sumPrice,
                "items" to purchaseLog.items,
                "payment_type" to purchaseLog.paymentType)

        appFlyerLib.logEvent(context, eventName, innerMap, RequestListener(eventName, innerMap))
    }

    /**
     * Used only for logging. A success writes one debug line, and a failure writes two error
     * lines: one with the event name and arguments, one with the SDK's error code and description.
     */
    private class RequestListener(private val evenName: String, private val args: Map<String, Any>) : AppsFlyerRequestListener {

        override fun onSuccess() {
            Timber.d("jld_tag.log.analytic..AFSuccess logging event $evenName with args $args")
        }

        override fun onError(errorCode: Int, errorDesc: String) {
            Timber.e("jld_tag.log.analytic..AFFailure logging event $evenName with args $args")
            Timber.e("jld_tag.log.analytic..AFCode $errorCode message $errorDesc")
        }
    }
}

/*
 * Wraps PayU's callback-based Google Pay readiness check in a suspend function by bridging its
 * listener to a coroutine through suspendCoroutine.
 */
package pl.melrinex.payu.utils

import android.app.Activity
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationListener
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object GooglePayUtils {
    // Resolves to the service once the readiness check completes, or to null if it fails.
    suspend fun getGooglePayService(
        activity: Activity,
    ): GooglePayService? {
        return suspendCoroutine<GooglePayService?> { continuation ->
            val service = GooglePayService(activity)
            val listener = object : GooglePayVerificationListener {
                override fun onVerificationCompleted(status: GooglePayVerificationStatus?) {
                    // The status argument is never inspected, so any completed check, ready or
                    // not, yields the service.
                    continuation.resume(service)
                }

                override fun onException(exception: Exception) {
                    continuation.resume(null)
                }
            }
            // The coroutine stays suspended until one of the two listener methods is called; there
            // is no timeout here.
            service.isReadyToPay(listener)
        }
    }
}

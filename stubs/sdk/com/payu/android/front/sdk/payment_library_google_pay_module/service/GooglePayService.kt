// Stand-in for the PayU SDK's Google Pay service, which no registry serves. A billing stand-in:
// the Google Pay sheet is not shown; the activity gets the result for request code 1236 at once,
// and that result carries no card token (unpaid). Only a test can make a paid result, with
// resultForTests, and hand it on itself.
package com.payu.android.front.sdk.payment_library_google_pay_module.service

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.payu.android.front.sdk.payment_library_google_pay_module.builder.Cart
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationListener
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.GooglePayVerificationStatus

class GooglePayService(private val activity: Activity) {

    class TokenResult(val googlePayToken: String?)

    class ErrorStatus(val errorCode: Int)

    fun isReadyToPay(listener: GooglePayVerificationListener) {
        /**
         * Reports SUCCESS without any check, unlike the SDK, which asks Google Play services
         * whether Google Pay can be used.
         */
        listener.onVerificationCompleted(GooglePayVerificationStatus.SUCCESS)
    }

    fun requestGooglePayCard(cart: Cart, posId: String, merchantName: String) {
        activity.createPendingResult(REQUEST_CODE, Intent().putExtra(EXTRA_ERROR_CODE, Activity.RESULT_CANCELED), PendingIntent.FLAG_ONE_SHOT)
            ?.send(Activity.RESULT_CANCELED)
    }

    /** Null when the result holds no token. */
    fun handleGooglePayResultData(data: Intent): TokenResult? =
        data.getStringExtra(EXTRA_TOKEN)?.let(::TokenResult)

    fun handleGooglePayErrorStatus(data: Intent) = ErrorStatus(data.getIntExtra(EXTRA_ERROR_CODE, Activity.RESULT_CANCELED))

    companion object {
        private const val REQUEST_CODE = 1236
        private const val EXTRA_TOKEN = "payu.googlepay.token"
        private const val EXTRA_ERROR_CODE = "payu.googlepay.error_code"

        /** Test only: a Google Pay result carrying a card token and an error code. */
        @VisibleForTesting
        @JvmStatic
        fun resultForTests(googlePayToken: String, errorCode: Int): Intent =
            Intent().putExtra(EXTRA_TOKEN, googlePayToken).putExtra(EXTRA_ERROR_CODE, errorCode)
    }
}

// Stand-in for the PayU SDK's web payment (pay-by-link, 3-D Secure), which no registry serves. A
// billing stand-in: no payment page is shown; the activity gets the result for request code 501
// at once, and it is unpaid (PAYMENT_ERROR). Only a test can make a paid result, with
// resultForTests, and hand it on itself.
package com.payu.android.front.sdk.payment_library_webview_module.web.service

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus

object WebPaymentService {

    private const val REQUEST_CODE = 501
    private const val EXTRA_STATUS = "payu.web.status"

    class PaymentResult(val webPaymentStatus: WebPaymentStatus)

    @JvmStatic
    fun pay(activity: Activity, authorizationDetails: AuthorizationDetails) {
        activity.createPendingResult(REQUEST_CODE, result(WebPaymentStatus.PAYMENT_ERROR), PendingIntent.FLAG_ONE_SHOT)
            ?.send(Activity.RESULT_CANCELED)
    }

    /** Null for an intent that is no web payment result. */
    @JvmStatic
    fun extractPaymentResult(data: Intent): PaymentResult? =
        data.getStringExtra(EXTRA_STATUS)?.let { PaymentResult(WebPaymentStatus.valueOf(it)) }

    /** Test only: a web payment result with the given status. */
    @VisibleForTesting
    @JvmStatic
    fun resultForTests(status: WebPaymentStatus): Intent = result(status)

    private fun result(status: WebPaymentStatus) = Intent().putExtra(EXTRA_STATUS, status.name)
}

// Stand-in for the PayU SDK's BLIK app picker, which no registry serves: a dialog lists the BLIK
// apps that the app's PaymentMethodActions provides, and the choice (or none, when dismissed)
// comes back to the activity as the result for request code 502.
package com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.service

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import androidx.core.content.IntentCompat
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.listener.PaymentMethodsCallback
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodConfigurationProviderFactory
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod

object BlikAmbiguityService {

    private const val REQUEST_CODE = 502
    private const val EXTRA_METHOD = "payu.blik.method"

    @JvmStatic
    fun selectAmbiguityBlik(activity: Activity) {
        val actions = PaymentMethodConfigurationProviderFactory.createProvider(activity).paymentMethodsActions
        actions.provideBlikPaymentMethods(object : PaymentMethodsCallback {
            override fun onFetched(paymentMethods: List<PaymentMethod>) {
                AlertDialog.Builder(activity)
                    .setTitle("BLIK")
                    .setItems(paymentMethods.map { it.name }.toTypedArray()) { _, which -> send(activity, paymentMethods[which]) }
                    .setOnCancelListener { send(activity, null) }
                    .show()
            }
        })
    }

    /** Null when no BLIK app was chosen. */
    @JvmStatic
    fun extractSelectedBlikResult(data: Intent): PaymentMethod? =
        IntentCompat.getParcelableExtra(data, EXTRA_METHOD, PaymentMethod::class.java)

    private fun send(activity: Activity, method: PaymentMethod?) {
        activity.createPendingResult(REQUEST_CODE, Intent().putExtra(EXTRA_METHOD, method), PendingIntent.FLAG_ONE_SHOT)
            ?.send(Activity.RESULT_OK)
    }
}

/*
 * Receives SMS Retriever broadcasts and, on success, hands the bundled consent intent to the
 * callback, which launches the user prompt.
 */
package pl.melrinex.base.ui.compose.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver pattern - sms retriever
 */
class SmsBroadcastReceiver(
  private val onConsentIntent: (Intent) -> Unit
) : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
      val extras = intent.extras
      // A non-Status extra becomes null through the safe cast.
      val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

      // Only SUCCESS is handled; timeouts, other statuses and a missing status are ignored.
      when (smsRetrieverStatus?.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let {
            onConsentIntent(it)
          }
        }
      }
    }
  }

  companion object {
    fun intentFilter(): IntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
  }

}

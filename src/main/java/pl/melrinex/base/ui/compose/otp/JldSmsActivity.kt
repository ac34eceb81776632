/*
 * Reads one-time codes from incoming SMS using the SMS User Consent API. The receiver forwards the
 * consent intent to smsConsentLauncher. If the user approves, the first 4–6 digit code in the
 * message goes to JldSmsStore.otp and listening restarts.
 */
package pl.melrinex.base.ui.compose.otp

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import pl.melrinex.base.ui.compose.JldActivity

abstract class JldSmsActivity : JldActivity() {
  private var smsReceiver: SmsBroadcastReceiver? = null

  private val smsConsentLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK && result.data != null) {
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        // A message with no standalone 4–6 digit run leaves JldSmsStore.otp unchanged.
        message?.let { otpExtractor(it) }?.let { JldSmsStore.otp = it }
        // Restarts listening only after an approved message, so a declined prompt ends listening.
        startSmsUserConsent()
      }
    }

  fun startSmsUserConsent() {
    SmsRetriever.getClient(this).startSmsUserConsent(null)
  }


  fun registerSmsBroadcastReceiver() {

    smsReceiver = SmsBroadcastReceiver { intent ->
      smsConsentLauncher.launch(intent)
    }

    // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to this exported receiver.
    ContextCompat.registerReceiver(
      /* context = */ this,
      /* receiver = */ smsReceiver!!,
      /* filter = */ SmsBroadcastReceiver.intentFilter(),
      /* broadcastPermission = */ SmsRetriever.SEND_PERMISSION,
      /* scheduler = */ null,
      /* flags = */ ContextCompat.RECEIVER_EXPORTED
    )

  }

  fun unregisterSmsBroadcastReceiver() {
    smsReceiver?.let {
      unregisterReceiver(it)
    }
  }

  /**
   * Word boundaries reject longer numbers, so "1234567" gives null and "Code 48213" gives "48213".
   */
  fun otpExtractor(input: String) = Regex("\\b\\d{4,6}\\b").find(input)?.value

}

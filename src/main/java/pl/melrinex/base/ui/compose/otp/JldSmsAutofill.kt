/*
 * Starts SMS consent and the receiver on entry, unregisters on leave, and forwards newly arrived
 * codes.
 */
package pl.melrinex.base.ui.compose.otp

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

@Composable
fun JldSmsAutofill(onSmsToken: (String) -> Unit) {
  val activity = LocalActivity.current as? JldSmsActivity ?: return
  LaunchedEffect(Unit) {
    activity.startSmsUserConsent()
    activity.registerSmsBroadcastReceiver()
  }

  DisposableEffect(Unit) {
    onDispose {
      activity.unregisterSmsBroadcastReceiver()
    }
  }

  val otp = JldSmsStore.otp
  // Captured at first composition so a code stored earlier is not reported again; only later
  // changes reach onSmsToken.
  val initialOtp = remember { JldSmsStore.otp }

  LaunchedEffect(otp) {
    if (otp != initialOtp) onSmsToken(otp)
  }
}

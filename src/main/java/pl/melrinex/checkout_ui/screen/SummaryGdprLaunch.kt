/*
 * Pulses a Compose Boolean state inside the supplied coroutine scope.
 */
package pl.melrinex.checkout_ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class SummaryGdprLaunch(
    private val coroutineScope: CoroutineScope,
    private val gdprAccepted: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Briefly sets the GDPR state to true, then resets it
        coroutineScope.launch {
            delay(200)
            gdprAccepted.value = true
            delay(400)
            gdprAccepted.value = false
        }
    }
}

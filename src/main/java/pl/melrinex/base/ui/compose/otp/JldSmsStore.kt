/*
 * Holds the latest code as Compose state, so readers recompose on each write.
 */
package pl.melrinex.base.ui.compose.otp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object JldSmsStore {
  var otp by mutableStateOf("")
    internal set
}

/*
 * Holds the editable email as Compose state.
 */
package pl.melrinex.login_ui.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal data class MainScreenUiState(
    val emailState: MutableState<String> = mutableStateOf(""),
) {
    /**
     * Reads and writes go through emailState, so Compose sees every change.
     */
    var email by emailState
}

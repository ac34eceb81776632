/*
 * Screen state for the email-code flow: empty, data to render, or finished.
 */
package pl.melrinex.user_ui.emailcode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

sealed interface UserEmailCodeUiState {

    data object Empty : UserEmailCodeUiState
    data class RenderData(val startScreen: UserEmailCodeScreenType, val email: String? = null, val isOptional: Boolean) : UserEmailCodeUiState {

        /**
         * This property sits in the class body, so equals and copy ignore it, and a copy starts
         * again at an empty string.
         */
        var emailCodeState by mutableStateOf("")

    }
    data object Finish : UserEmailCodeUiState

}

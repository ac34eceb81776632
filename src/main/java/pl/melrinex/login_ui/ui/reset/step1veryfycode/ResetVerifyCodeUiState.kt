/*
 * Holds a fixed email and standalone flag, plus an emailToken backed by Compose MutableState, so
 * writes to it are observed by Compose.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ResetVerifyCodeUiState(
    val email: String,
    val isStandalone: Boolean,
    emailTokenState: MutableState<String> = mutableStateOf("")
) {
    /**
     * Wraps a plain starting code in a new MutableState.
     */
    constructor(email: String, isStandalone: Boolean, code: String) :
        this(email, isStandalone, mutableStateOf(code))

    var emailToken by emailTokenState
}

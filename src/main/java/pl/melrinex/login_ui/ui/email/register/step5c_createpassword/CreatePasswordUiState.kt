/*
 * Holds the create-password form: a fixed email and two Compose-observable text fields. It also
 * works out whether the form may be submitted.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import pl.melrinex.core.ext.isValidPassword

class CreatePasswordUiState(
    val email: String = "",
    val passwordState: MutableState<String> = mutableStateOf(""),
    val repeatedState: MutableState<String> = mutableStateOf(""),
) {
    /**
     * Wraps plain strings in fresh state holders, as the previews use.
     */
    constructor(
        email: String,
        password: String,
        repeated: String
    ) : this(
        email = email,
        passwordState = mutableStateOf(password),
        repeatedState = mutableStateOf(repeated)
    )

    var password by passwordState
    var repeated by repeatedState

    /**
     * Recomputed from the current fields on every read; true only when both fields are equal and
     * the password passes isValidPassword.
     */
    val isPasswordValid: Boolean
        get() = (password == repeated && password.isValidPassword())
}

package pl.melrinex.login_ui.ui.email.register.step1sendemailcode

/**
 * The e-mail the code is sent to, taken from the route.
 */
internal data class SendEmailCodeUiState(
    val email: String,
)

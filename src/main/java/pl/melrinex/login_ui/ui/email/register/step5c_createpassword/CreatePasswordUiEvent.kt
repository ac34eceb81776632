/*
 * User actions on the create-password screen, handled by the view model's onUiEvent.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword

sealed interface CreatePasswordUiEvent {
    data object CreatePassword : CreatePasswordUiEvent

    data object InterruptRegistration : CreatePasswordUiEvent
}

/*
 * Actions the final registration screen sends to the view model's onUiEvent.
 */
package pl.melrinex.login_ui.ui.email.register.step6register

internal sealed interface RegisterScreenUiEvent {
    data object Register : RegisterScreenUiEvent

    data object InterruptRegistration : RegisterScreenUiEvent
}

/*
 * Lists the UI events that EmailAdditionalViewModel.onUiEvent handles; saving is the only one.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional

internal sealed interface EmailAdditionalUiEvent {
    data object OnSave : EmailAdditionalUiEvent
}

/*
 * User actions that onUiEvent handles: submitting the entered phone number or abandoning
 * registration.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode

sealed interface GoogleSendPhoneUiEvent {
    data object SendPhoneNumber : GoogleSendPhoneUiEvent
    data object InterruptRegistration : GoogleSendPhoneUiEvent
}

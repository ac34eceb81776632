/*
 * User actions on the phone step: send the number, or interrupt registration.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode

sealed interface AppleSendPhoneUiEvent {
    data object SendPhoneNumber: AppleSendPhoneUiEvent
    data object InterruptRegistration: AppleSendPhoneUiEvent
}

/*
 * Events the Apple validation screen emits: stop registration, leave for a given destination, or
 * submit the form.
 */
package pl.melrinex.login_ui.ui.social.apple.step3validate

import pl.melrinex.base.navigator.NavDestination

sealed interface AppleValidateUiEvent {
    data object InterruptRegistration : AppleValidateUiEvent
    data class NavigateOutside(val navDestination: NavDestination) : AppleValidateUiEvent
    data object Validate : AppleValidateUiEvent
}

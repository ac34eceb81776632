/*
 * Defines the user actions the Google validation screen can send.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

import pl.melrinex.base.navigator.NavDestination

internal sealed interface GoogleValidateUiEvent {
    data object Validate : GoogleValidateUiEvent
    data object InterruptRegistration : GoogleValidateUiEvent

    /**
     * Carries the destination to leave to.
     */
    data class NavigateOutside(val navDestination: NavDestination) :
        GoogleValidateUiEvent
}

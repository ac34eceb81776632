/*
 * Actions the validation screen reports: validate the form, leave registration, or go to a
 * destination outside this flow, carried by NavigateOutside.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate

import pl.melrinex.base.navigator.NavDestination

internal sealed interface ValidateScreenUiEvent {
    data object Validate : ValidateScreenUiEvent
    data object InterruptRegistration : ValidateScreenUiEvent
    data class NavigateOutside(val navDestination: NavDestination) : ValidateScreenUiEvent
}

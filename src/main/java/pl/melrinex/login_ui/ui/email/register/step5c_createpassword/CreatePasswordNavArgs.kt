/*
 * Decodes the saved navigation arguments into the typed create-password route each time it is
 * called.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav

/**
 * Builds the typed route from the saved arguments. The handle must come from a
 * Step5CCreatePassword destination.
 */
internal fun SavedStateHandle.getNavArgs(): EmailRegisterNav.Step5CCreatePassword {
    // The route type is inferred from the declared return type.
    return toRoute()
}

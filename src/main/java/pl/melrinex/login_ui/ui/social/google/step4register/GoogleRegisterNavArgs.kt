package pl.melrinex.login_ui.ui.social.google.step4register

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav

/**
 * Reads the Google registration route arguments from the saved state.
 */
internal fun SavedStateHandle.getNavArgs(): GoogleRegisterNav.GoogleRegister {
    // Decodes the typed route from the handle's saved arguments on every call.
    return toRoute<GoogleRegisterNav.GoogleRegister>()
}

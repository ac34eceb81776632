/*
 * Decodes the GoogleValidate route arguments from a SavedStateHandle so the view model can read
 * them as typed fields.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav

internal val SavedStateHandle.navArgs: GoogleRegisterNav.GoogleValidate
    get() = this.toRoute<GoogleRegisterNav.GoogleValidate>()

package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav

/**
 * Decodes the Step5BOverrideEmail route from saved state, so it only fits a handle belonging to
 * that destination.
 */
internal val SavedStateHandle.navArgs
    get() = this.toRoute<EmailRegisterNav.Step5BOverrideEmail>()

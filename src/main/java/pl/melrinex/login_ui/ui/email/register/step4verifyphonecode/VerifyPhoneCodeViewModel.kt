package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav

/**
 * Rebuilds the Step4ConfirmPhoneNumber route arguments from the saved state.
 */
private val SavedStateHandle.navArgs
    get() = toRoute<EmailRegisterNav.Step4ConfirmPhoneNumber>()

package pl.melrinex.login_ui.ui.social.apple.step4register

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav

/**
 * Rebuilds the typed AppleRegister route from the navigation arguments stored here.
 */
internal fun SavedStateHandle.getNavArgs() = toRoute<AppleRegisterNav.AppleRegister>()

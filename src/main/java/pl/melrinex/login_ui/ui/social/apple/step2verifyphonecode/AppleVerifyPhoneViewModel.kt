package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav

/**
 * Rebuilds the typed route object from the navigation arguments saved in this handle.
 */
internal fun SavedStateHandle.getNavArgs(): AppleRegisterNav.AppleVerifyPhoneToken = this.toRoute()

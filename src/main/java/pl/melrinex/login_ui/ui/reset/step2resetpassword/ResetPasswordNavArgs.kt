/*
 * Decodes the reset-password route arguments saved in a SavedStateHandle into the typed
 * destination.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav

internal val SavedStateHandle.navArgs: ResetPasswordNav.ResetPassword
  get() = toRoute<ResetPasswordNav.ResetPassword>()

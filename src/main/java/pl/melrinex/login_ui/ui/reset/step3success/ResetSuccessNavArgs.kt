/*
 * Reads the reset success screen's typed route arguments out of saved state.
 */
package pl.melrinex.login_ui.ui.reset.step3success

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav

internal fun SavedStateHandle.getNavArgs() = toRoute<ResetPasswordNav.Success>()

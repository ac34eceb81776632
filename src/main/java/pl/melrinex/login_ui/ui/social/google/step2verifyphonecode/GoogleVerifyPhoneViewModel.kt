package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav

/**
 * A getter, so the route is decoded from the handle on each access.
 */
private val SavedStateHandle.navArgs: GoogleRegisterNav.GoogleVerifyPhoneToken
    get() = toRoute<GoogleRegisterNav.GoogleVerifyPhoneToken>()

package pl.melrinex.base.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.melrinex.base.navigator.NavDestination

/**
 * Sealed, so a when over LoginArg is exhaustive without an else branch.
 */
sealed class LoginArg : Parcelable {

    abstract val navDestination: NavDestination?

    @Parcelize
    data class Login(override val navDestination: NavDestination? = null) : LoginArg()

    /**
     * The older phone login resumed at its code step, with the answer to the SMS request.
     */
    @Parcelize
    data class Confirm(
        val phoneNumber: String,
        val newUser: Boolean,
        val hasLoyalty: Boolean,
        val requiredFields: List<String>,
        override val navDestination: NavDestination? = null,
    ) : LoginArg()
}

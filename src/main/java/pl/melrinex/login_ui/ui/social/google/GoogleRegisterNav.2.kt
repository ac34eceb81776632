package pl.melrinex.login_ui.ui.social.google

import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav

internal sealed interface GoogleRegisterNav : LoginRegisterNav {

    @Serializable
    data class GoogleSendPhoneToken(val googleToken: String) : GoogleRegisterNav

    @Serializable
    data class GoogleVerifyPhoneToken(val googleToken: String, val phoneNumber: String) :
        GoogleRegisterNav

    @Serializable
    data class GoogleValidate(
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val email: String,
        val firstName: String,
        val lastName: String
    ) : GoogleRegisterNav

    /**
     * Same fields as GoogleValidate plus sex, the only nullable field.
     */
    @Serializable
    data class GoogleRegister(
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val email: String,
        val sex: String?,
        val firstName: String,
        val lastName: String
    ) : GoogleRegisterNav

    @Serializable
    data object GoogleSuccess : GoogleRegisterNav

    /**
     * Any navigation should start from [GoogleSendPhoneToken] node.
     */
    companion object {
        /**
         * A class reference, not an instance: building GoogleSendPhoneToken needs a googleToken.
         */
        val startNav = GoogleSendPhoneToken::class
    }
}

/*
 * Serializable navigation destinations for an Apple sign-up flow, where each step repeats the
 * previous step's fields and adds its own: code, idToken and state, then phoneNumber, then
 * phoneToken, then sex and names.
 */
package pl.melrinex.login_ui.ui.social.apple

import kotlinx.serialization.Serializable
import kotlin.reflect.KClass
import pl.melrinex.login_ui.LoginRegisterNav

interface AppleRegisterNav : LoginRegisterNav {

    @Serializable
    data class AppleSendPhoneToken(val code: String, val idToken: String, val state: String) : AppleRegisterNav

    @Serializable
    data class AppleVerifyPhoneToken(val code: String, val idToken: String, val state: String, val phoneNumber: String) : AppleRegisterNav

    @Serializable
    data class AppleValidate(
        val code: String,
        val idToken: String,
        val state: String,
        val phoneNumber: String,
        val phoneToken: String
    ) : AppleRegisterNav

    @Serializable
    data class AppleRegister(
        val code: String,
        val idToken: String,
        val state: String,
        val phoneNumber: String,
        val phoneToken: String,
        val sex: String?,
        val firstName: String,
        val lastName: String
    ) : AppleRegisterNav

    /**
     * Final step carries no data, so one object serves as the destination.
     */
    @Serializable
    data object AppleSuccess : AppleRegisterNav

    companion object {
        /**
         * Names the first step by class rather than instance, so no code, idToken or state values
         * are needed to refer to it.
         */
        val startNav: KClass<AppleSendPhoneToken> = AppleSendPhoneToken::class
    }
}

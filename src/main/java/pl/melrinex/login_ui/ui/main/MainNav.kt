package pl.melrinex.login_ui.ui.main

import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav

sealed interface MainNav : LoginRegisterNav {

    /**
     * The nested destinations extend LoginRegisterNav, not MainNav, so startNav is typed as
     * LoginRegisterNav.
     */
    companion object {
        val startNav: LoginRegisterNav = Main
    }

    @Serializable
    data object Main : LoginRegisterNav

    @Serializable
    data object Additional : LoginRegisterNav

    @Serializable
    sealed interface Email : LoginRegisterNav {
        companion object {
            /**
             * Only a new user without a loyalty account goes to Register. A new user who already
             * has one, and any existing user, goes to Login.
             */
            fun fromIdentify(isNewUser: Boolean, hasLoyaltyAccount: Boolean, email: String): Email =
                if (isNewUser && !hasLoyaltyAccount) {
                    Register(email)
                } else {
                    Login(email)
                }
        }

        @Serializable
        data class Login(
            val email: String,
        ) : Email

        @Serializable
        data class Register(
            val email: String,
        ) : Email
    }

    @Serializable
    sealed interface Social : LoginRegisterNav {

        @Serializable
        data class LoginApple(
            val loginLink: String,
            val redirectLink: String,
        ) : Social

        @Serializable
        data class RegisterApple(
            val code: String,
            val idToken: String,
            val state: String,
        ) : Social

        @Serializable
        data class RegisterGoogle(
            val googleToken: String,
        ) : Social
    }

}

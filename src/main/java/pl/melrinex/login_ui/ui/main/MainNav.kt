/*
 * Defines the typed, serializable routes of the login and registration flow and registers them in
 * a Navigation Compose graph. Main is the entry route. Email routes are chosen from an identify
 * result. Social routes carry the provider links or tokens as route arguments. mainGraph maps each
 * route either to a single screen or to a nested graph that opens at the start route that flow
 * declares itself.
 */
package pl.melrinex.login_ui.ui.main

import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import pl.melrinex.login_ui.ui.email.login.EmailLoginNav
import pl.melrinex.login_ui.ui.email.login.emailLoginGraph
import pl.melrinex.login_ui.ui.email.login.step2additional.EmailAdditionalScreen
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import pl.melrinex.login_ui.ui.email.register.emailRegisterGraph
import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav
import pl.melrinex.login_ui.ui.social.apple.appleRegisterGraph
import pl.melrinex.login_ui.ui.social.apple.step0signin.AppleSignInScreen
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav
import pl.melrinex.login_ui.ui.social.google.googleRegisterGraph

sealed interface MainNav : LoginRegisterNav {

    companion object {
        /**
         * Typed as LoginRegisterNav so a host graph can use it directly as its start destination.
         */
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
             * Register is returned only for a new user without a loyalty account. For example,
             * isNewUser=true with hasLoyaltyAccount=true gives Login, and any isNewUser=false
             * gives Login.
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

        /**
         * Opens a single screen rather than a nested graph, unlike the other social routes.
         */
        @Serializable
        data class LoginApple(
            val loginLink: String,
            val redirectLink: String,
            val state: String,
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

/**
 * Each route class is registered once, so navigating with an instance serializes its fields into
 * the route arguments.
 */
fun NavGraphBuilder.mainGraph() {
    // A social login that lacks the additional data completes it on the same screen as the e-mail
    // login.
    composable<MainNav.Main> { MainScreen() }
    composable<MainNav.Additional> { EmailAdditionalScreen() }

    // Navigating to this route enters the nested Google graph at GoogleRegisterNav.startNav.
    navigation<MainNav.Social.RegisterGoogle>(
        startDestination = GoogleRegisterNav.startNav,
        builder = { googleRegisterGraph() },
    )
    navigation<MainNav.Social.RegisterApple>(
        startDestination = AppleRegisterNav.startNav,
        builder = { appleRegisterGraph() },
    )
    composable<MainNav.Social.LoginApple> { AppleSignInScreen() }

    navigation<MainNav.Email.Login>(
        startDestination = EmailLoginNav.startNav,
        builder = { emailLoginGraph() },
    )
    navigation<MainNav.Email.Register>(
        startDestination = EmailRegisterNav.startNav,
        builder = { emailRegisterGraph() },
    )
}

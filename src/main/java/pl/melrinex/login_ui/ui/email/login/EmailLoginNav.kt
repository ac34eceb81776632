/*
 * Declares the serializable destinations of the email login flow and registers them in a
 * navigation graph: a password step carrying the email, an additional step, and a nested
 * reset-password subgraph entered through the Reset route.
 */
package pl.melrinex.login_ui.ui.email.login

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav
import pl.melrinex.login_ui.ui.email.login.step1password.EmailPasswordScreen
import pl.melrinex.login_ui.ui.email.login.step2additional.EmailAdditionalScreen
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav
import pl.melrinex.login_ui.ui.reset.resetPasswordGraph

sealed interface EmailLoginNav : LoginRegisterNav {

    companion object {
        /**
         * A class reference, so an enclosing graph can name Password as its start destination
         * type.
         */
        val startNav = Password::class
    }

    @Serializable
    data class Password(
        val email: String
    ) : EmailLoginNav

    @Serializable
    data class Reset(
        val email: String,
        val isStandalone: Boolean,
    ) : EmailLoginNav

    @Serializable
    data object Additional : EmailLoginNav

}

internal fun NavGraphBuilder.emailLoginGraph() {
    composable<EmailLoginNav.Password> { EmailPasswordScreen() }
    composable<EmailLoginNav.Additional> { EmailAdditionalScreen() }
    // Reset is the route of a nested graph, whose arguments are its email and isStandalone fields,
    // and which opens at ResetPasswordNav.startNav.
    navigation<EmailLoginNav.Reset>(
        startDestination = ResetPasswordNav.startNav
    ) {
        resetPasswordGraph()
    }
}

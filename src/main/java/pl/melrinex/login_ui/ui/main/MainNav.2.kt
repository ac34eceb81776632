package pl.melrinex.login_ui.ui.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import pl.melrinex.login_ui.ui.email.login.EmailLoginNav
import pl.melrinex.login_ui.ui.email.login.emailLoginGraph
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import pl.melrinex.login_ui.ui.email.register.emailRegisterGraph
import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav
import pl.melrinex.login_ui.ui.social.apple.appleRegisterGraph
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav
import pl.melrinex.login_ui.ui.social.google.googleRegisterGraph

/**
 * Nested graphs open at each flow's own startNav, so navigating to one of these MainNav routes
 * shows that flow's first screen.
 */
fun NavGraphBuilder.mainGraph() {
    // Main and Apple login receive onNavRequest to navigate onward; AdditionalScreen gets no
    // navigation callback.
    composable<MainNav.Main> { MainScreen(onNavRequest = ::onNavRequest) }
    composable<MainNav.Additional> { AdditionalScreen() }

    navigation<MainNav.Social.RegisterGoogle>(
        startDestination = GoogleRegisterNav.startNav,
        builder = { googleRegisterGraph() },
    )
    navigation<MainNav.Social.RegisterApple>(
        startDestination = AppleRegisterNav.startNav,
        builder = { appleRegisterGraph() },
    )
    // Apple login is a single screen, while Google and Apple registration are nested graphs.
    composable<MainNav.Social.LoginApple> { LoginAppleScreen(onNavRequest = ::onNavRequest) }

    navigation<MainNav.Email.Login>(
        startDestination = EmailLoginNav.startNav,
        builder = { emailLoginGraph() },
    )
    navigation<MainNav.Email.Register>(
        startDestination = EmailRegisterNav.startNav,
        builder = { emailRegisterGraph() },
    )
}

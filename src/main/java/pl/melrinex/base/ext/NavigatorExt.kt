/*
 * Navigation helper that decides whether the profile additional-data form should open.
 */
package pl.melrinex.base.ext

import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.store.UserPresence

/**
 * Opens the additional data form for a logged-in user who still lacks a birthday or a marketing
 * consent.
 */
fun Navigator.maybeNavigateToUserAdditional(userPresence: UserPresence) {
    // Both flags must hold, so a logged-out user never gets the form.
    if (userPresence.isLoggedIn && userPresence.shouldShowAdditionalForm) {
        navigateTo(PragmatistsDestination.Profile.Additional)
    }
}

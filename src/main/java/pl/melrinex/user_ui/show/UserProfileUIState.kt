/*
 * Immutable profile-screen state; every field has a default, so UserProfileUIState() yields an
 * empty starting state.
 */
package pl.melrinex.user_ui.show

import pl.melrinex.user_data.domain.User

data class UserProfileUIState(
    val user: User? = null,
    val emailConsent: Boolean = false,
    val smsConsent: Boolean = false,
    val points: Int = 0,
    val args: UserProfileArgs? = null,
)

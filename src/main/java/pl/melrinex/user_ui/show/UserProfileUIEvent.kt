/*
 * Closed set of profile-screen actions; only UpdateUser carries data, and being sealed lets a when
 * over it be exhaustive.
 */
package pl.melrinex.user_ui.show

import pl.melrinex.user_data.domain.User

sealed interface UserProfileUIEvent {
    data object Refresh : UserProfileUIEvent
    data object Logout : UserProfileUIEvent
    data object DeleteAccount : UserProfileUIEvent
    data class UpdateUser(val user: User): UserProfileUIEvent
}

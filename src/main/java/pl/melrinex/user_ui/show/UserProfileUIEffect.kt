/*
 * Outcomes the activity observes from the profile view model: logout, account deletion, a user
 * update carrying a confirmation flag, or none.
 */
package pl.melrinex.user_ui.show

sealed interface UserProfileUIEffect {
    data object LogoutSuccess : UserProfileUIEffect
    data object DeleteAccountSuccess : UserProfileUIEffect
    data class UpdateUserSuccess(val requireConfirm: Boolean) : UserProfileUIEffect

    data object None : UserProfileUIEffect
}

/*
 * Edit flow effects: Updated carries confirmRequired; Confirmed carries no data.
 */
package pl.melrinex.user_ui.edit

sealed interface UserEditProfileUIEffect {
    data class Updated(val confirmRequired: Boolean) : UserEditProfileUIEffect
    data object Confirmed : UserEditProfileUIEffect
}

/*
 * The save event carries no data, while ConfirmCodeEntered carries the code the user typed.
 */
package pl.melrinex.user_ui.edit

/**
 * What the edit and confirm screens send to the view model.
 */
sealed interface UserEditProfileUIEvent {
    class SaveClicked : UserEditProfileUIEvent
    data class ConfirmCodeEntered(val code: String) : UserEditProfileUIEvent
}

/*
 * Profile edit steps; constant names serve as navigation route strings.
 */
package pl.melrinex.user_ui.edit

enum class EditScreens {
    EDIT,
    CONFIRM
}

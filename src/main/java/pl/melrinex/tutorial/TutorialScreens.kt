/*
 * Names the two tutorial screens, each paired with the string resource for its toolbar title.
 */
package pl.melrinex.tutorial

enum class TutorialScreens(val toolbarTitleRes: Int) {
    BIRTHDAY(R.string.setup_birthday_date),
    EMAIL(R.string.enter_data)
}

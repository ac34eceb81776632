/*
 * Each step's route is its constant name, so renaming a constant changes its route.
 */
package pl.melrinex.user_ui.emailcode

/**
 * The two steps of the flow; destination is the step's navigation route.
 */
enum class UserEmailCodeScreenType {
    Email,
    Code;

    val destination: String get() = name
}

/*
 * Effects the email-code screen emits as one-time events.
 */
package pl.melrinex.user_ui.emailcode

sealed interface UserEmailCodeUiEffect {
    /**
     * The default timestamp makes two effects of one kind, created at different milliseconds,
     * unequal data values.
     */
    data class EmailAlreadyExist(val timestamp: Long = System.currentTimeMillis()) : UserEmailCodeUiEffect
    data class InvalidCode(val timestamp: Long = System.currentTimeMillis()) : UserEmailCodeUiEffect
}

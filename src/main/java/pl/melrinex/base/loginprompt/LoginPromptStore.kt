/*
 * Keeps the last login prompt value; a suspending check may invoke the login callback.
 */
package pl.melrinex.base.loginprompt

interface LoginPromptStore {
    var lastLoginPrompt: Long

    suspend fun maybeGoToLoginPrompt(onGoToLogin: () -> Unit)
}

/*
 * Keeps the last prompt time and a suspending call that may show the prompt.
 */
package pl.melrinex.base.loginprompt

interface LoginPrompt {
    var lastLoginPrompt: Long

    suspend fun maybeGoToLoginPrompt()
}

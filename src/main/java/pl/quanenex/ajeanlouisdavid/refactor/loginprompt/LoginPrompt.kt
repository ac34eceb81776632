/*
 * Holds the minimum gap in days between login prompts.
 */
package pl.quanenex.ajeanlouisdavid.refactor.loginprompt

internal const val DELAY_DAYS = 1

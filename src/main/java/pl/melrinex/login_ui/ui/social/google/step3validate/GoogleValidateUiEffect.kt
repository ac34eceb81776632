/*
 * Defines one-off signals the Google validation screen reacts to.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

internal sealed interface GoogleValidateUiEffect {
    data object None : GoogleValidateUiEffect
    /**
     * As a plain class, each instance is distinct by identity.
     */
    class GoogleFetchUserError : GoogleValidateUiEffect
}

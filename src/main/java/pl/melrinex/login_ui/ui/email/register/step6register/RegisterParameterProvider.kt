/*
 * Supplies two preview states for the final registration screen, one with both marketing consents
 * off and one with both on.
 */
package pl.melrinex.login_ui.ui.email.register.step6register

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class RegisterParameterProvider : JldPreviewParameterProvider<RegisterScreenUiState> {
    override val dataValues =
        listOf(
            RegisterScreenUiState(hasEmailConsent = false, hasSmsConsent = false),
            RegisterScreenUiState(hasEmailConsent = true, hasSmsConsent = true),
        ).asSequence()
}

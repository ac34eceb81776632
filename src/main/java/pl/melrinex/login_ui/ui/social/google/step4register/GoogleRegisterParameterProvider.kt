/*
 * Supplies two preview states for the registration screen: one with all defaults, and one with
 * both consents granted.
 */
package pl.melrinex.login_ui.ui.social.google.step4register

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class GoogleRegisterParameterProvider : JldPreviewParameterProvider<GoogleRegisterUiState> {

    override val dataValues = sequenceOf(
        GoogleRegisterUiState(),
        GoogleRegisterUiState(hasEmailConsent = true, hasSmsConsent = true),
    )

}

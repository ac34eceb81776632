/*
 * Supplies two preview states for the Apple registration screen, both without a birthday: one with
 * both consents off and one with both consents on.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class AppleRegisterParameterProvider : JldPreviewParameterProvider<AppleRegisterUiState> {
    /**
     * The fixed list is exposed as a sequence.
     */
    override val dataValues: Sequence<AppleRegisterUiState> =
        listOf(
            AppleRegisterUiState(
                birthday = null,
                hasEmailConsent = false,
                hasSmsConsent = false,
            ),
            AppleRegisterUiState(
                birthday = null,
                hasEmailConsent = true,
                hasSmsConsent = true,
            ),
        ).asSequence()
}

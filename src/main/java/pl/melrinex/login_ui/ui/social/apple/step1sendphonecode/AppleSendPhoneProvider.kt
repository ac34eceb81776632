/*
 * Supplies one default AppleSendPhoneUiState, with empty country code and national number, as
 * preview data.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

// Preview providers
internal class AppleSendPhoneProvider :
    JldPreviewParameterProvider<AppleSendPhoneUiState> {
    override val dataValues: Sequence<AppleSendPhoneUiState> =
        listOf(AppleSendPhoneUiState()).asSequence()
}

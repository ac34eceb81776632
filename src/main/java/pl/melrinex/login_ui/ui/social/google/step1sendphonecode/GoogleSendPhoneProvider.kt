/*
 * Supplies one default GoogleSendPhoneUiState as preview data for the phone-sending screen.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

class GoogleSendPhoneProvider : JldPreviewParameterProvider<GoogleSendPhoneUiState> {
    override val dataValues = listOf(
        GoogleSendPhoneUiState()
    ).asSequence()
}

/*
 * Supplies two preview states for the Apple validation form: an empty default and one filled with
 * both names, a chosen sex and consent given.
 */
package pl.melrinex.login_ui.ui.social.apple.step3validate

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.user_data.domain.UserSex

internal class AppleValidateParameterProvider : JldPreviewParameterProvider<AppleValidateUiState> {
    override val dataValues = sequenceOf(
        AppleValidateUiState(),
        AppleValidateUiState(
            firstName = "Jan",
            lastName = "Kowalski",
            sex = UserSex.MALE,
            acceptConsent = true,
        ),
    )
}

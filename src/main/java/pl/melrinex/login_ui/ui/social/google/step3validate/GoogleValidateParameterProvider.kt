/*
 * Supplies sample states for previewing the Google validation form.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.user_data.domain.UserSex

internal class GoogleValidateParameterProvider : JldPreviewParameterProvider<GoogleValidateUiState> {
    /**
     * Yields the empty default first, then a fully filled form with accepted consent.
     */
    override val dataValues = sequenceOf(
        GoogleValidateUiState(),
        GoogleValidateUiState(
            firstName = "Jan",
            lastName = "Kowalski",
            sex = UserSex.MALE,
            acceptConsent = true
        )
    )
}

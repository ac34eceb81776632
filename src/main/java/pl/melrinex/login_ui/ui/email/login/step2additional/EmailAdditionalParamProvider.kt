/*
 * Provides sample EmailAdditionalUiState values for previews, pairing a missing or set birthday
 * with each combination of the two consents. Every sample goes through the state's secondary
 * constructor, so section visibility follows from the inputs.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.user_data.domain.UserBirthday

internal class EmailAdditionalParamProvider : JldPreviewParameterProvider<EmailAdditionalUiState> {

    private val sampleValues = sequenceOf(
        preview(
            hasEmailConsent = false,
            hasSmsConsent = false,
        ),
        preview(
            birthday = UserBirthday(11, 6),
            hasEmailConsent = false,
            hasSmsConsent = true,
        ),
        preview(
            birthday = UserBirthday(11, 6),
            hasEmailConsent = true,
            hasSmsConsent = false,
        ),
        preview(
            hasEmailConsent = true,
            hasSmsConsent = true,
        ),
    )

    override val dataValues: Sequence<EmailAdditionalUiState>
        get() = sampleValues

    /**
     * With no birthday and both consents true, the last sample shows the birthday section and
     * hides the consent section.
     */
    private fun preview(
        birthday: UserBirthday? = null,
        hasEmailConsent: Boolean = false,
        hasSmsConsent: Boolean = false,
    ): EmailAdditionalUiState = EmailAdditionalUiState(birthday, hasEmailConsent, hasSmsConsent)
}

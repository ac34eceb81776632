/*
 * Three UI states that consumers can match exhaustively: empty, data for rendering the birthday
 * and consent flags, or finished with an email flag.
 */
package pl.melrinex.user_ui.additional

import pl.melrinex.user_data.domain.UserBirthday

sealed interface UserAdditionalUiState {
    data object Empty : UserAdditionalUiState

    data class RenderData(
        val userBirthday: UserBirthday?,
        val hasSmsConsent: Boolean,
        val hasEmailConsent: Boolean,
    ) : UserAdditionalUiState {
        /**
         * Declared in the body, so it stays out of equals and copy parameters; each instance
         * derives it from userBirthday.
         */
        val hasBirthday = userBirthday != null
    }

    data class Finish(
        val hasEmailSet: Boolean,
    ) : UserAdditionalUiState
}

/*
 * Holds the Apple validation form's fields as Compose MutableState, so writes through the
 * delegated properties update any reading composable, and decides when the form may be submitted.
 */
package pl.melrinex.login_ui.ui.social.apple.step3validate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.enums.EnumEntries
import pl.melrinex.core.ext.isValidNameOrSurname
import pl.melrinex.user_data.domain.UserSex

internal data class AppleValidateUiState(
    val firstNameState: MutableState<String>,
    val lastNameState: MutableState<String>,
    val sexState: MutableState<UserSex?>,
    val acceptConsentState: MutableState<Boolean>,
) {
    /**
     * Wraps each plain value in new state; the defaults give an empty form without consent.
     */
    constructor(
        firstName: String = "",
        lastName: String = "",
        sex: UserSex? = null,
        acceptConsent: Boolean = false,
    ) : this(
        mutableStateOf(firstName),
        mutableStateOf(lastName),
        mutableStateOf(sex),
        mutableStateOf(acceptConsent),
    )

    val availableSexEntries: EnumEntries<UserSex> = UserSex.entries

    var firstName by firstNameState

    var lastName by lastNameState

    var sex by sexState

    /**
     * Throws IllegalArgumentException while no sex is chosen, so read it only after the form
     * checks pass.
     */
    val requireSex get() = requireNotNull(sex)

    var acceptConsent by acceptConsentState

    private fun isFormValid() = listOf(
        firstName.isValidNameOrSurname(),
        lastName.isValidNameOrSurname(),
        sex != null,
    ).all { it }

    /**
     * True only when both names pass the name check, a sex is picked and consent is given; valid
     * names with sex null give false.
     */
    fun isReadyToValidate() = listOf(
        isFormValid(),
        acceptConsent,
    ).all { it }
}

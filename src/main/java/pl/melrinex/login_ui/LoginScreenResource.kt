/*
 * Holds the login screen's state: three request states, the phone and registration form fields,
 * and the callbacks the UI calls. From these it derives loading, button-enable and error-dialog
 * flags, plus string resources for the confirmation step. Properties for the confirmation step
 * read the SMS result through requireSmsData.
 */
package pl.melrinex.login_ui

import androidx.annotation.StringRes
import pl.melrinex.base.contract.LoginArg
import pl.melrinex.core.error.isForbiddenError
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.ext.isValidNameOrSurname
import pl.melrinex.login_data.domain.SendSmsResultData
import pl.melrinex.login_data.usecase.SendPasswordUseCase
import pl.melrinex.login_data.usecase.UpdateMarketingDataUseCase
import pl.melrinex.user_data.domain.UserSex

data class LoginScreenResource(
    val sendSmsData: DataState<SendSmsResultData>,
    val sendPasswordData: DataState<SendPasswordUseCase.Result>,
    val marketingData: DataState<UpdateMarketingDataUseCase.Result>,
    val loginArg: LoginArg,
    val areaCodeList: List<Pair<String, String>>,
    val phoneArea: String,
    val phoneNumber: String,
    val firstName: String?,
    val lastName: String?,
    val code: String?,
    val sex: UserSex?,
    val privacyCheckBox: Boolean,
    val onFullPhoneNumber: (String, String) -> Unit,
    val onFirstName: (String) -> Unit,
    val onLastName: (String) -> Unit,
    val onCode: (String) -> Unit,
    val onSex: (UserSex) -> Unit,
    val onPrivacyCheckBox: (Boolean) -> Unit,
    val sendSms: () -> Unit,
    val sendPassword: () -> Unit,
    val fetchFakeSms: () -> Unit,
    val onGDPRClick: (String) -> Unit,
    val onNavigateLoginNav: (LoginNav) -> Unit,
    val onFinishAndRedirect: () -> Unit,
    val errorDialog: Boolean,
    val dismissErrorDialog: () -> Unit,
) {
    /**
     * True while any one of the three requests (SMS, password or marketing) is loading.
     */
    val isLoading: Boolean
        get() = sendSmsData.isLoading || sendPasswordData.isLoading || marketingData.isLoading

    /**
     * Only a LoginArg.Login argument starts at the Login step; any other argument starts at
     * Confirm.
     */
    val startDestination: LoginNav
        get() = if (loginArg is LoginArg.Login) LoginNav.Login else LoginNav.Confirm

    val requireSmsData: SendSmsResultData get() = sendSmsData.requireData

    val confirmTitleRes: Int
        @StringRes
        get() = when {
            // Flags are checked in order and the first true one wins; if none is set, the getter
            // throws IllegalStateException.
            requireSmsData.existingUserWithCard -> R.string.label_login_description_again
            requireSmsData.existingUseWithoutCard -> R.string.label_login_description_create_card
            requireSmsData.newUserWithoutCard -> R.string.confirm_login_new_user_without_loyalty_text
            else -> throw IllegalStateException()
        }

    @get:StringRes
    val confirmationTitleRes: Int get() = when {
        // New users without a card get the register title; everyone else gets the login title.
        requireSmsData.newUserWithoutCard -> R.string.login_register
        else -> R.string.login_title
    }

    val enableLoginButton: Boolean
        get() = PhoneUtil.isValidPhoneNumber(phoneArea, phoneNumber)

    // Enabled when either the code alone is enough or the full registration form is valid.
    val enableConfirmationButton: Boolean
        get() {
            // Example: if requiresFirstName is false and code is "1234", this section passes, so
            // the button is enabled even with empty name fields. If requiresFirstName is true,
            // every entry below plus the privacy checkbox must hold. A blank code fails both
            // sections.
            val firstSection = listOf(!requireSmsData.requiresFirstName, !code.isNullOrBlank())
            val secondSection = listOf(
                requireSmsData.requiresFirstName,
                firstName.isValidNameOrSurname(),
                lastName.isValidNameOrSurname(),
                !code.isNullOrBlank(),
                sex != null,
                privacyCheckBox,
            )
            return listOf(
                firstSection.all { it },
                secondSection.all { it }
            ).any { it }
        }

    val errorDialogMessageRes: Int
        @StringRes
        get() = when {
            // Only a forbidden error in the cause of the password request's error selects the
            // inactive-profile message; every other case, including SMS errors, uses the generic
            // message.
            isUserDeletedError() -> R.string.label_inactive_profile
            else -> R.string.login_data_incorrect
        }

    private fun isUserDeletedError(): Boolean {
        return sendPasswordData.maybeError?.cause?.isForbiddenError() == true
    }
}

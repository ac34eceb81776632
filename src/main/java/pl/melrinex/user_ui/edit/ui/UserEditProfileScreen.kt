/*
 * Builds the profile-editing screen. The scaffold collects loading, UI state, one-shot effects and
 * errors from the view model, and lays out a scrollable form above a save button. The form fields
 * write each edit back by replacing uiState.editableUser with a copy, so the fields and the save
 * button read the same holder. Saving navigates to email code entry when the typed email is new,
 * then sends SaveClicked. An Updated effect hands its confirmRequired flag to the caller's
 * onUpdateSuccess.
 */
package pl.melrinex.user_ui.edit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.core.ext.isValidNameOrSurname
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldDropdownRadio
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.layout.defaultBottomSectionPaddingValues
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_ui.R
import pl.melrinex.user_ui.edit.UserEditProfileUIEffect
import pl.melrinex.user_ui.edit.UserEditProfileUIEvent
import pl.melrinex.user_ui.edit.UserEditProfileViewModel
import pl.melrinex.user_ui.edit.UserEditUIState

@Composable
fun UserEditProfileScreen(
    userEditProfileViewModel: UserEditProfileViewModel,
    navigator: Navigator,
    onUpdateSuccess: (confirmRequired: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = JldScaffold(
    modifier = modifier.imePadding(),
    topBar = { JldTopAppBarTypeA(title = stringResource(R.string.label_edit_profile)) }
) { contentPadding ->

    val isLoading by userEditProfileViewModel.isLoading.collectAsState()
    val uiState by userEditProfileViewModel.uiState.collectAsState()
    // Starts as null, so the effect below runs once on first composition and does nothing until
    // the view model emits.
    val uiEffect by userEditProfileViewModel.uiEffect.collectAsState(initial = null)

    JldScreenLayoutTypeA(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        content = { UserEditProfileForm(navigator, uiState) },
        showContentProgress = isLoading,
        bottomSection = {
            JldBottomContentTypeA(paddingValues = defaultBottomSectionPaddingValues) {
                // Keyed on the view model, so SaveButton receives the same lambda instance across
                // recompositions while the view model is unchanged.
                val onUiEvent: (UserEditProfileUIEvent) -> Unit = remember(userEditProfileViewModel) { { userEditProfileViewModel.onUIEvent(it) } }
                // Opens email code entry for the given address, passing false as the second
                // argument of EmailCodeWithEmail.
                val onNewEmail = remember(navigator) {
                    { email: String ->
                        navigator.navigateTo(PragmatistsDestination.Profile.EmailCodeWithEmail(email, false))
                    }
                }
                SaveButton(
                    uiState = uiState,
                    onUiEvent = onUiEvent,
                    onNewEmail = onNewEmail
                )
            }
        }
    )

    // Restarts whenever uiEffect changes. Only Updated effects reach onUpdateSuccess; null and any
    // other effect type are ignored.
    LaunchedEffect(uiEffect) { (uiEffect as? UserEditProfileUIEffect.Updated)?.let { onUpdateSuccess(it.confirmRequired) } }

    JldGenericErrorDialog(
        error = userEditProfileViewModel.error.collectAsState().value,
    )
}

@Composable
fun UserEditProfileForm(
    navigator: Navigator,
    uiState: UserEditUIState,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Each change replaces editableUser with a copy rather than mutating it. The lambda is
    // remembered per uiState instance, so a new state object gets a fresh callback that writes to
    // it.
    JldStandardTextField(
        description = stringResource(R.string.label_firstname),
        modifier = Modifier.padding(top = 20.dp),
        placeholderValue = stringResource(R.string.label_your_firstname),
        value = uiState.editableUser.firstName.orEmpty(),
        onValueChange = remember(uiState) { { value: String ->
            uiState.editableUser = uiState
                .editableUser
                .copy(firstName = value)
        } },
    )
    JldStandardTextField(
        description = stringResource(R.string.label_lastname),
        placeholderValue = stringResource(R.string.label_your_lastname),
        value = uiState.editableUser.lastName.orEmpty(),
        onValueChange = remember(uiState) { { value: String ->
            uiState.editableUser = uiState.editableUser.copy(
                lastName = value
            )
        } },
    )

    JldInputSection(
        sectionNameRes = R.string.label_sex,
        content = {
            Column {
                // The selected index comes from the ordinal of fromServerValue, and onSelected
                // indexes into entries. Both work because entries lists constants in ordinal
                // order. For example, picking index 1 stores entries[1].serverValue, whose ordinal
                // 1 is selected again on the next recomposition.
                val values = UserSex.entries
                JldDropdownRadio(
                    items = values.map { stringResource(it.editableStringRes) },
                    selected = UserSex.fromServerValue(uiState.editableUser.sex).ordinal,
                    onSelected = remember(uiState, values) { { index ->
                        uiState.editableUser = uiState.editableUser.copy(
                            sex = values[index].serverValue
                        )
                    } },
                    modifier = Modifier.fillMaxWidth(),
                    true
                )
            }
        }
    )

    JldInputSection(
        sectionNameRes = R.string.label_phone_number,
        content = {
            val phoneNumberParts = uiState.editableUser.phone?.let {
                // The stored phone is split into a pair of area code and national number. A null
                // phone skips the split, so both parts fall back to empty strings.
                PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(it)
            }

            JldPhoneNumberField(
                countryCodeList = PhoneUtil.getAreaCodeWithCountryList(),
                countryCode = phoneNumberParts?.first.orEmpty(),
                nationalNumber = phoneNumberParts?.second.orEmpty(),
                onPhoneNumber = remember(uiState) { { areaCode: String, phoneNumber: String ->
                    uiState.editableUser = uiState.editableUser.copy(
                        phone = "$areaCode$phoneNumber"
                    )
                } },
            )
        }
    )
    // The field shows the pending unconfirmedEmail when set, otherwise the stored email, otherwise
    // an empty string. Typing only ever changes unconfirmedEmail, never email.
    JldInputSection(
        title = stringResource(R.string.label_email_address),
        content = {
            JldTextFieldBordered(
                value = uiState.editableUser.unconfirmedEmail ?: uiState.editableUser.email.orEmpty(),
                placeholderValue = stringResource(R.string.label_type_email),
                onValueChange = remember(uiState) { { value: String ->
                    uiState.editableUser = uiState.editableUser.copy(unconfirmedEmail = value)
                }} ,
                suffix = {
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.ic_tick_rounded_green),
                        contentDescription = null
                    )
                }
            )
        }
    )
    // URLs tapped in the GDPR statement open through the navigator as web destinations.
    val onGdprLinkClick = remember(navigator) { { url: String -> navigator.navigateTo(WebDestination.Uri(url)) } }
    JldText(
        text = GDPR.statementEditProfile(onUrlClick = onGdprLinkClick),
    )
}

@Composable
private fun SaveButton(
    uiState: UserEditUIState,
    onUiEvent: (UserEditProfileUIEvent) -> Unit,
    onNewEmail: (String) -> Unit
) {
    // Only the first and last name gate the button; a null name is checked as an empty string.
    // Sex, phone and email never disable saving.
    val isEnabled = listOf(
        uiState.editableUser.firstName.orEmpty().isValidNameOrSurname(),
        uiState.editableUser.lastName.orEmpty().isValidNameOrSurname(),
    ).all { it }

    // Captured as a remember key so the click handler is rebuilt when the saved user changes.
    val user = uiState.user
    JldPrimaryButton(
        text = stringResource(R.string.label_save),
        enabled = isEnabled,
        onClick = remember(uiState, user, onUiEvent, onNewEmail) { {
            // Example: with user.email "a@x", user.unconfirmedEmail "b@x" and a typed "c@x", all
            // three conditions hold, so navigation to code entry happens with "c@x" before
            // SaveClicked is sent. A typed value equal to either stored address, or one that is
            // null or blank, skips navigation. SaveClicked is always sent.
            val unconfirmedEmail = uiState.editableUser.unconfirmedEmail
            if (unconfirmedEmail != user.email
                && unconfirmedEmail != user.unconfirmedEmail
                && !unconfirmedEmail.isNullOrBlank()) {
                onNewEmail(unconfirmedEmail)
            }
            onUiEvent(UserEditProfileUIEvent.SaveClicked())
        } },
        modifier = Modifier.fillMaxWidth()
    )
}

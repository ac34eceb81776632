/*
 * Renders the password step of logging in with a phone number. The public entry point collects the
 * view model's UI state, loading flag, error and effect stream, then passes them to a stateless
 * layout and to an effect handler. Every user action goes back to the view model as a
 * PhonePasswordUiEvent through one onUiEvent callback. The effect handler copies each effect into
 * local dialog flags, so a dialog stays open until the user dismisses it. The layout shows a
 * disabled phone field, a password field that writes straight into the state object, and a login
 * button tied to isValidPassword.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.core.ext.isValidPassword
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.PasswordTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.AccountDeletedDialog
import pl.melrinex.login_ui.ui.common.InterruptLoginTopAppBar
import pl.melrinex.login_ui.ui.common.InvalidCredentialsDialog
import pl.melrinex.login_ui.ui.common.OverrideEmailAddressDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.uat_data.UatSample

/**
 * By default the model comes from Hilt; previews skip this overload and call the private stateless
 * one with a prepared state.
 */
@Composable
internal fun PhonePasswordScreen(
    model: PhonePasswordViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    // The effect stream starts from None, which the handler treats as a no-op until the first real
    // effect is emitted.
    val uiEffect by model.uiEffect.collectAsState(PhonePasswordUiEffect.None)

    JldGenericErrorDialog(error)
    PhonePasswordScreen(
        state = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent
    )
    // The effect handler gets the same event callback as the layout, so dialog buttons reach the
    // view model by the same route as screen actions.
    PhonePasswordEffect(uiEffect, model::onUiEvent)
}

@Composable
private fun PhonePasswordEffect(
    effect: PhonePasswordUiEffect,
    onUiEvent: (PhonePasswordUiEvent) -> Unit = {},
) {
    // Dialog visibility is kept here, not in the view model: an effect sets a flag, and only that
    // dialog's own dismiss callback clears it.
    var showInvalidCredentialsDialog by remember { mutableStateOf(false) }
    var showUserNotExist by remember { mutableStateOf(false) }
    // This holds the whole effect instead of a Boolean because the dialog needs both emails; null
    // means the dialog is hidden.
    var showOverrideEmailDialog by remember { mutableStateOf<PhonePasswordUiEffect.ShouldOverrideEmail?>(null) }

    // The block is keyed on the effect value, so it runs again only when a non-equal effect
    // arrives. If the same InvalidCredentials value is emitted twice in a row, a dismissed dialog
    // is not reopened.
    LaunchedEffect(effect) {
        when (effect) {
            is PhonePasswordUiEffect.None -> Unit
            is PhonePasswordUiEffect.InvalidCredentials -> showInvalidCredentialsDialog = true
            is PhonePasswordUiEffect.ShouldOverrideEmail -> showOverrideEmailDialog = effect
            is PhonePasswordUiEffect.UserInactive -> showUserNotExist = true
        }
    }

    // Dismissing hides the dialog and also sends ReturnIfAccountDeleted, so the view model decides
    // what happens after an inactive-account result.
    AccountDeletedDialog(
        openDialog = showUserNotExist,
        onDismiss = {
            showUserNotExist = false
            onUiEvent(PhonePasswordUiEvent.ReturnIfAccountDeleted)
        }
    )

    // Dismissing only clears the local flag; no event is sent to the view model.
    InvalidCredentialsDialog(
        openDialog = showInvalidCredentialsDialog,
        onDismiss = { showInvalidCredentialsDialog = false }
    )

    // Both override choices send OverrideEmail with true or false, but neither clears
    // showOverrideEmailDialog; only onDismiss sets it back to null.
    showOverrideEmailDialog?.let {
        OverrideEmailAddressDialog(
            openDialog = true,
            oldEmail = it.oldEmail,
            newEmail = it.newEmail,
            onOverride = { onUiEvent(PhonePasswordUiEvent.OverrideEmail(shouldOverride = true)) },
            onDoNotOverride = { onUiEvent(PhonePasswordUiEvent.OverrideEmail(shouldOverride = false)) },
            onDismiss = { showOverrideEmailDialog = null },
        )
    }
}

/**
 * This layout has no state of its own; its defaults (not loading, events ignored) let previews
 * render it from a state object alone.
 */
@Composable
private fun PhonePasswordScreen(
    state: PhonePasswordUiState,
    isLoading: Boolean = false,
    onUiEvent: (PhonePasswordUiEvent) -> Unit = {},
) {
    // The login button's enabled flag is computed from passwordState's current value on each
    // recomposition, so the button stays disabled while isValidPassword rejects the typed text.
    val passwordState = state.passwordState

    // The close action in the top bar sends InterruptRegistration. The content gets scaffold
    // padding plus imePadding so the bottom login button moves above the soft keyboard. isLoading
    // only switches the layout's content progress indicator.
    JldScaffold(
        topBar = {
            InterruptLoginTopAppBar(
                onClose = { onUiEvent(PhonePasswordUiEvent.InterruptRegistration) }
            )
        },
        content = { paddingValues ->
            JldScreenLayoutTypeA(
                modifier = Modifier
                    .padding(paddingValues)
                    .imePadding(),
                content = { PhonePasswordContent(state, onUiEvent) },
                hasContentVerticalScroll = true,
                showContentProgress = isLoading,
                bottomSection = {
                    JldBottomContentTypeA(
                        content = {
                            JldPrimaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.label_user_login),
                                enabled = passwordState.value.isValidPassword(),
                                onClick = { onUiEvent(PhonePasswordUiEvent.Login) }
                            )
                        }
                    )
                }
            )
        }
    )
}

@Composable
private fun PhonePasswordContent(
    state: PhonePasswordUiState,
    onUiEvent: (PhonePasswordUiEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TitleSubtitleBoldingSection(
            modifier = Modifier.padding(top = 44.dp),
            title = stringResource(id = R.string.label_user_login),
            subtitle = stringResource(id = R.string.label_type_password_to_login)
        )
        // Autofill assigns a sample password to state.password, the same property the password
        // field writes to, so the login button's enabled check treats it like typed input.
        UatAutofillButton(
            onClick = { state.password = UatSample.createLoginPassword() },
            text = stringResource(id = R.string.label_uat_get_and_fill_sample_password),
            popupImmediately = false
        )
        JldInputSection(
            title = stringResource(R.string.label_phone_number),
            content = {
                // Phone number is shown read-only; edits are ignored
                JldPhoneNumberField(
                    countryCodeList = state.countryCodeList,
                    countryCode = state.countryCode,
                    nationalNumber = state.nationalNumber,
                    onPhoneNumber = { _, _ -> },
                    enabled = false
                )
            }
        )
        // onValueChange writes each edit straight into state.password, and the field reads its
        // value back from the same property.
        JldInputSection(
            sectionNameRes = R.string.label_password,
            content = {
                PasswordTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.password,
                    onValueChange = { state.password = it },
                    placeholderValue = stringResource(R.string.label_type_your_password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    )
                )
            }
        )
        // The forgot-password link appears only when state.isOldEmailValid() returns true; tapping
        // it sends RequestReset.
        if (state.isOldEmailValid()) {
            JldTextButton(
                text = stringResource(R.string.label_have_you_forgot_password),
                onClick = { onUiEvent(PhonePasswordUiEvent.RequestReset) }
            )
        }
    }
}

/**
 * Renders one preview per item from PhonePasswordScreenParamProvider, each wrapped in its
 * coreBrand layout, with loading off and a no-op event callback.
 */
@JldPreview
@Composable
private fun PhonePasswordScreenPreview(
    @PreviewParameter(PhonePasswordScreenParamProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<PhonePasswordUiState>
) {
    PreviewLayout(coreBrand = parameter.coreBrand) { PhonePasswordScreen(state = parameter.data) }
}

/*
 * Shows the password step of an e-mail login and connects it to a view model supplied by Hilt. The
 * public composable collects the model's state, loading, error and effect flows and passes their
 * current values down. The private screen lays out a read-only e-mail field, a password field and
 * a login button, and reports user actions as EmailPasswordUiEvent values. One-shot effects become
 * local dialog flags, and password edits are assigned straight into the state object rather than
 * sent as events.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.core.ext.isValidPassword
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.PasswordTextField
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.AccountDeletedDialog
import pl.melrinex.login_ui.ui.common.InvalidCredentialsDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.uat_data.UatSample

@Composable
internal fun EmailPasswordScreen(
    model: EmailPasswordViewModel = hiltViewModel()
) {
    // Only uiEffect is given an initial value, because collectAsState without one is available
    // only on a StateFlow; until the effect flow first emits, the screen sees None.
    val uiState = model.uiState.collectAsState()
    val isLoading = model.isLoading.collectAsState()
    val error = model.error.collectAsState()
    val uiEffect = model.uiEffect.collectAsState(EmailPasswordUiEffect.None)

    // The error dialog is driven only by the model's current error value and has no dismiss
    // callback here.
    JldGenericErrorDialog(error = error.value)

    EmailPasswordScreen(
        state = uiState.value,
        isLoading = isLoading.value,
        onUiEvent = model::onUiEvent
    )

    EmailPasswordEffect(
        effect = uiEffect.value,
        onUiEvent = model::onUiEvent
    )
}

@Composable
private fun EmailPasswordEffect(
    effect: EmailPasswordUiEffect,
    onUiEvent: (EmailPasswordUiEvent) -> Unit,
) {
    // Dialog visibility is held in remembered local flags rather than in the model, so it survives
    // recomposition but not leaving the composition.
    val showInvalidCredentialsDialog = remember { mutableStateOf(false) }
    val showUserNotExist = remember { mutableStateOf(false) }

    // The block restarts only when the collected effect value changes; a new emission equal to the
    // previous one leaves the state unchanged, so it does not set a flag again.
    LaunchedEffect(effect) {
        when (effect) {
            is EmailPasswordUiEffect.None -> Unit
            is EmailPasswordUiEffect.InvalidCredentials -> showInvalidCredentialsDialog.value = true
            is EmailPasswordUiEffect.UserInactive -> showUserNotExist.value = true
        }
    }

    InvalidCredentialsDialog(
        openDialog = showInvalidCredentialsDialog.value,
        onDismiss = { showInvalidCredentialsDialog.value = false }
    )

    // Dismissing does two things in order: it hides the dialog locally and then tells the model,
    // through ReturnIfAccountDeleted, that the user has acknowledged the deleted account.
    AccountDeletedDialog(
        openDialog = showUserNotExist.value,
        onDismiss = {
            showUserNotExist.value = false
            onUiEvent(EmailPasswordUiEvent.ReturnIfAccountDeleted)
        }
    )
}

@Composable
private fun EmailPasswordScreen(
    state: EmailPasswordUiState,
    isLoading: Boolean = false,
    onUiEvent: (EmailPasswordUiEvent) -> Unit = {}
) {
    // The top bar is empty. The scaffold padding is combined with imePadding so that the bottom
    // login button stays above the on-screen keyboard.
    JldScaffold(topBar = {}) { padding ->
        JldScreenLayoutTypeA(
            modifier = Modifier
                .padding(padding)
                .imePadding(),
            content = {
                EmailPasswordContent(state, onUiEvent)
            },
            bottomSection = {
                JldBottomContentTypeA {
                    // The button stays disabled until the value in passwordState passes
                    // isValidPassword, so Login can be sent only for a password that passes that
                    // check. The loading overlay is handled separately through
                    // showContentProgress.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_user_login),
                        enabled = state.passwordState.value.isValidPassword(),
                        onClick = {
                            onUiEvent(EmailPasswordUiEvent.Login)
                        }
                    )
                }
            },
            showContentProgress = isLoading,
        )
    }
}

@Composable
private fun EmailPasswordContent(
    state: EmailPasswordUiState,
    onUiEvent: (EmailPasswordUiEvent) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleSubtitleBoldingSection(
            stringResource(R.string.label_user_login),
            stringResource(R.string.label_type_password_to_login),
            modifier = Modifier.padding(top = 44.dp),
        )

        // Tapping this fills the password with a generated sample by assigning state.password, the
        // same path that typing uses.
        UatAutofillButton(
            text = stringResource(R.string.label_uat_get_and_fill_sample_password),
            popupImmediately = false,
            onClick = {
                state.password = UatSample.createLoginPassword()
            }
        )

        // Read-only e-mail field, the address was entered in the previous step
        JldStandardTextField(
            description = stringResource(R.string.label_email_address),
            value = state.email,
            onValueChange = {},
            iconDrawableRes = R.drawable.icon_20_contact_default,
            placeholderValue = "",
            enabled = false,
            modifier = Modifier.fillMaxWidth(),
        )

        JldInputSection(
            sectionNameRes = R.string.label_password,
        ) {
            // Each keystroke writes the new text into state.password; no event is sent, so the
            // model sees the password only through the shared state object.
            PasswordTextField(
                value = state.password,
                onValueChange = { state.password = it },
                placeholderValue = stringResource(R.string.label_type_your_password),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Password reset is requested through an event, so the model decides where it leads.
        JldTextButton(
            text = stringResource(R.string.label_have_you_forgot_password),
            onClick = {
                onUiEvent(EmailPasswordUiEvent.RequestReset)
            }
        )
    }
}

// PREVIEWS --------------------------------------------------------------------------------------

@JldPreview
@Composable
private fun EmailPasswordScreenPreview(
    @PreviewParameter(EmailPasswordScreenParamProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<EmailPasswordUiState>
) {
    // The preview passes only the state. isLoading therefore defaults to false and onUiEvent to a
    // no-op, so taps on the login, reset and dialog controls do nothing.
    PreviewLayout(
        coreBrand = parameter.coreBrand
    ) {
        EmailPasswordScreen(
            state = parameter.data,
        )
    }
}

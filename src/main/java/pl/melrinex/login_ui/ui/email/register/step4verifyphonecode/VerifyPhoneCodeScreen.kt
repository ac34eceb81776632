/*
 * Builds the phone-code step of registration in two layers: a stateful entry that collects the
 * view model's flows, and a stateless screen that draws from a state object and reports user
 * actions through onUiEvent. The entry also shows the generic error dialog and runs an effect
 * handler that turns an invalid-code effect into a local resend dialog. Typed and SMS-filled codes
 * are written straight into state.phoneToken, and the Next button's enabled check reads
 * phoneTokenState. Verifying, resending, UAT autofill and interrupting are all passed to the view
 * model as events.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.base.ui.compose.otp.JldSmsAutofill
import pl.melrinex.core.ext.isValidPhoneCode
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.InvalidCodeVerificationDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton

/**
 * Stateful entry; the view model comes from Hilt unless a caller passes one in.
 */
@Composable
internal fun VerifyPhoneCodeScreen(
    viewModel: VerifyPhoneCodeViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // The effect stream is collected with None as its starting value, and None is the branch the
    // handler ignores.
    val effect by viewModel.uiEffect.collectAsState(VerifyPhoneCodeUiEffect.None)

    JldGenericErrorDialog(error)

    VerifyPhoneCodeScreen(
        state = state,
        isLoading = isLoading,
        onUiEvent = viewModel::onUiEvent,
    )

    VerifyPhoneCodeEffect(
        effect = effect,
        onUiEvent = viewModel::onUiEvent,
    )
}

@Composable
private fun VerifyPhoneCodeEffect(
    effect: VerifyPhoneCodeUiEffect,
    onUiEvent: (VerifyPhoneCodeUiEvent) -> Unit,
) {
    // Kept in remember, so the dialog's visibility survives recomposition, and dismissing it only
    // clears this flag without changing the collected effect.
    var showResendDialog by remember { mutableStateOf(false) }

    // Keyed on effect, so the block runs again only when the collected value changes by equality;
    // an effect equal to the previous one does not reopen the dialog.
    LaunchedEffect(effect) {
        when (effect) {
            is VerifyPhoneCodeUiEffect.None -> Unit
            is VerifyPhoneCodeUiEffect.InvalidPhoneCode -> showResendDialog = true
        }
    }

    // Shown while the flag is true; Resend sends ResendPhoneToken to the view model and does not
    // clear the flag itself.
    InvalidCodeVerificationDialog(
        openDialog = showResendDialog,
        titleResId = R.string.label_registration,
        onResendCode = { onUiEvent(VerifyPhoneCodeUiEvent.ResendPhoneToken) },
        onDismiss = { showResendDialog = false },
    )
}

/**
 * Stateless overload, and its defaults let the preview pass only a state.
 */
@Composable
internal fun VerifyPhoneCodeScreen(
    state: VerifyPhoneCodeUiState,
    isLoading: Boolean = false,
    onUiEvent: (VerifyPhoneCodeUiEvent) -> Unit = {},
) {
    // Closing from the top bar sends InterruptRegistration. Next is enabled only while
    // phoneTokenState's value passes isValidPhoneCode, checked again on each recomposition.
    JldScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(VerifyPhoneCodeUiEvent.InterruptRegistration) })
        },
    ) { paddingValues ->

        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddingValues),
            showContentProgress = isLoading,
            content = { VerifyPhoneContent(state, onUiEvent) },
            bottomSection = {
                JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.label_next),
                            enabled = state.phoneTokenState.value.isValidPhoneCode(),
                            onClick = { onUiEvent(VerifyPhoneCodeUiEvent.VerifyPhoneToken) }
                        )
                    }
                )
            },
        )
    }
}

@Composable
private fun VerifyPhoneContent(
    state: VerifyPhoneCodeUiState,
    onUiEvent: (VerifyPhoneCodeUiEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spaced phone number is placed into the subtitle and given again as the text to bold,
        // so the two must match exactly.
        TitleSubtitleBoldingSection(
            title = stringResource(id = R.string.label_phone_verification),
            subtitle = stringResource(
                id = R.string.label_type_verification_code_sms,
                state.phoneNumberSpaced,
            ),
            boldTextOccurrence = state.phoneNumberSpaced,
            modifier = Modifier.padding(top = 44.dp),
        )

        // Only sends AutofillUatCode; whatever the code becomes is set by the view model.
        UatAutofillButton(onClick = { onUiEvent(VerifyPhoneCodeUiEvent.AutofillUatCode) })

        JldStandardTextField(
            description = stringResource(id = R.string.label_verification_code),
            value = state.phoneToken,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = {
                // Digits only, trimmed to the 4-digit code length
                if (TextUtils.isDigitsOnly(it)) {
                    // Pasting "123456" stores "1234", while input such as "12a" is dropped and the
                    // field keeps its old value. An empty string counts as digits-only, so
                    // clearing the field still works.
                    state.phoneToken = it.take(4)
                }
            },
            placeholderValue = stringResource(id = R.string.label_type_sms_code),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        // A code from SMS autofill is assigned as received, with no digit check or four-character
        // trim.
        JldSmsAutofill { code -> state.phoneToken = code }
        JldTextButton(
            text = stringResource(id = R.string.label_resend_code),
            onClick = { onUiEvent(VerifyPhoneCodeUiEvent.ResendPhoneToken) },
        )
    }
}

@JldPreview
@Composable
private fun VerifyPhoneCodeScreenPreview() {
    PreviewLayout {
        // Preview renders a default state with loading off and events ignored.
        VerifyPhoneCodeScreen(
            state = VerifyPhoneCodeUiState(),
            isLoading = false,
            onUiEvent = {},
        )
    }
}

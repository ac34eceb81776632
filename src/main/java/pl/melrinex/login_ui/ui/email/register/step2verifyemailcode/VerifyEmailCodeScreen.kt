/*
 * Shows the email-verification step of registration, where the user types the code sent to their
 * address. The stateful entry point collects UI state, the loading flag, errors and one-shot
 * effects from the Hilt view model. It passes them to a stateless screen that reports every user
 * action back through onUiEvent. Effects are handled apart from the screen: an invalid-code effect
 * opens a dialog whose resend action sends the same event as the resend button. Typed input is
 * written straight into the state's emailToken, and Next is enabled only while that token passes
 * isValidEmailCode.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode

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
import pl.melrinex.core.ext.isValidEmailCode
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

@Composable
internal fun VerifyEmailCodeScreen(
    model: VerifyEmailCodeViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    // The effect stream is collected with an explicit initial value, so None is seen until the
    // view model emits its first effect.
    val effect by model.uiEffect.collectAsState(VerifyEmailCodeUiEffect.None)

    JldGenericErrorDialog(error)
    VerifyEmailCodeScreen(
        state = state,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent
    )
    VerifyEmailCodeEffect(effect = effect, onUiEvent = model::onUiEvent)
}

@Composable
private fun VerifyEmailCodeEffect(
    effect: VerifyEmailCodeUiEffect,
    onUiEvent: (VerifyEmailCodeUiEvent) -> Unit
) {
    // The dialog's visibility is kept locally, so closing it needs no round trip through the view
    // model.
    var showDialog by remember { mutableStateOf(false) }
    // The block is keyed on the effect, so it reruns only when a value unequal to the previous one
    // arrives. An equal effect emitted twice in a row does not reopen a dismissed dialog.
    LaunchedEffect(effect) {
        if (effect == VerifyEmailCodeUiEffect.None) return@LaunchedEffect

        // Only InvalidEmailCode is handled here, and any other effect falls through with no
        // action.
        when (effect) {
            is VerifyEmailCodeUiEffect.InvalidEmailCode -> showDialog = true
            else -> {}
        }
    }

    // The dialog is always composed and shown or hidden through openDialog. Dismissing it only
    // clears the local flag.
    InvalidCodeVerificationDialog(
        openDialog = showDialog,
        titleResId = R.string.label_registration,
        onResendCode = { onUiEvent(VerifyEmailCodeUiEvent.ResendEmailCode) },
        onDismiss = { showDialog = false }
    )
}

/**
 * This overload is stateless. Its defaults let previews pass just a state, with loading off and
 * events ignored.
 */
@Composable
internal fun VerifyEmailCodeScreen(
    state: VerifyEmailCodeUiState,
    isLoading: Boolean = false,
    onUiEvent: (VerifyEmailCodeUiEvent) -> Unit = {}
) {
    // The close icon sends InterruptRegistration. Next sends VerifyEmailCode, and its enabled flag
    // is read from emailTokenState on every recomposition.
    JldScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(VerifyEmailCodeUiEvent.InterruptRegistration) }
            )
        },
        content = { padding ->
            JldScreenLayoutTypeA(
                modifier = Modifier.padding(padding),
                content = {
                    VerifyEmailContent(
                        state = state,
                        onUiEvent = onUiEvent,
                    )
                },
                hasContentVerticalScroll = true,
                showContentProgress = isLoading,
                bottomSection = { JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.label_next),
                            enabled = state.emailTokenState.value.isValidEmailCode(),
                            onClick = { onUiEvent(VerifyEmailCodeUiEvent.VerifyEmailCode) }
                        )
                    }
                ) },
            )
        }
    )
}

@Composable
private fun VerifyEmailContent(
    state: VerifyEmailCodeUiState,
    onUiEvent: (VerifyEmailCodeUiEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The email is formatted into the subtitle string, and the same email text is passed as
        // the part to bold.
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_email_verification),
            modifier = Modifier.padding(top = 44.dp),
            subtitle = stringResource(
                R.string.label_type_verification_code_email,
                state.email
            ),
            boldTextOccurrence = state.email
        )
        // This only sends AutofillUatCode, and filling in the code is left to the view model.
        UatAutofillButton(onClick = { onUiEvent(VerifyEmailCodeUiEvent.AutofillUatCode) })
        // Input containing any non-digit is dropped, leaving the field unchanged. Digit-only input
        // is cut to its first four characters, so "12345" becomes "1234" and "12a" is ignored. An
        // empty string counts as digits only, so clearing the field works.
        JldStandardTextField(
            description = stringResource(R.string.label_verification_code),
            value = state.emailToken,
            onValueChange = {
                if (TextUtils.isDigitsOnly(it)) state.emailToken = it.take(4)
            },
            placeholderValue = stringResource(R.string.label_type_email_code),
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
        )
        // It sends the same ResendEmailCode event as the invalid-code dialog.
        JldTextButton(
            text = stringResource(R.string.label_resend_code),
            onClick = { onUiEvent(VerifyEmailCodeUiEvent.ResendEmailCode) }
        )
    }
}

/**
 * The preview uses a default-constructed state, so it shows the screen with no loading and no
 * event handling.
 */
@JldPreview
@Composable
private fun VerifyEmailCodeScreenPreview() {
    PreviewLayout {
        VerifyEmailCodeScreen(
            state = VerifyEmailCodeUiState()
        )
    }
}

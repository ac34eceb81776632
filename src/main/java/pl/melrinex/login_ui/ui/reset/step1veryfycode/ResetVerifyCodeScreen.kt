/*
 * Renders the password-reset step where the user types the verification code sent by email. The
 * public composable collects UI state, a loading flag, an error and one-off effects from a Hilt
 * view model. It then passes state plus the model's onUiEvent to a private stateless screen, whose
 * buttons and close action send ResetVerifyCodeUiEvent values back through that one callback. An
 * InvalidEmailCode effect opens a locally held dialog that offers to resend the code. Typed text
 * is not sent as an event; it is written straight into the state's emailToken.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode

import android.text.TextUtils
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
import pl.melrinex.core.ext.isValidEmailCode
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.InterruptResetTopAppBar
import pl.melrinex.login_ui.ui.common.InvalidCodeVerificationDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton

/**
 * Stateful entry point; the model defaults to hiltViewModel(), so callers normally pass nothing.
 */
@Composable
fun ResetVerifyCodeScreen(
    model: ResetVerifyCodeViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    // Collected with None as its starting value, so until a real effect arrives the effect handler
    // sees None and opens nothing.
    val uiEffect by model.uiEffect.collectAsState(initial = ResetVerifyCodeUiEffect.None)

    JldGenericErrorDialog(error = error)

    // Gets the same onUiEvent as the screen, so a resend from the dialog reaches the model the
    // same way as the resend button.
    ResetVerifyCodeEffect(uiEffect, model::onUiEvent)

    ResetVerifyCodeScreen(
        uiState = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent,
    )
}

@Composable
private fun ResetVerifyCodeEffect(
    uiEffect: ResetVerifyCodeUiEffect,
    onUiEvent: (ResetVerifyCodeUiEvent) -> Unit,
) {
    // Dialog visibility lives only here, in plain remember, so the model never learns whether the
    // dialog is showing.
    var showResendDialog by remember { mutableStateOf(false) }

    // Keyed on uiEffect, this runs again only when the effect value changes, so an effect equal to
    // the previous one does not reopen a dismissed dialog.
    LaunchedEffect(uiEffect) {
        // Only InvalidEmailCode opens the dialog; any other effect leaves it as it is.
        if (uiEffect != ResetVerifyCodeUiEffect.None && uiEffect is ResetVerifyCodeUiEffect.InvalidEmailCode) {
            showResendDialog = true
        }
    }

    InvalidCodeVerificationDialog(
        openDialog = showResendDialog,
        titleResId = R.string.label_registration,
        onResendCode = remember(onUiEvent) {
            {
                onUiEvent(ResetVerifyCodeUiEvent.ResendEmailCode)
            }
        },
        onDismiss = remember {
            {
                // Dismissing just clears the local flag; no event is sent to the model.
                showResendDialog = false
            }
        },
    )
}

@Composable
private fun ResetVerifyCodeScreen(
    uiState: ResetVerifyCodeUiState,
    isLoading: Boolean = false,
    onUiEvent: (ResetVerifyCodeUiEvent) -> Unit = {},
) {
    // The top bar title depends on isStandalone: the profile label when true, otherwise the
    // logging-in label.
    JldScaffold(
        topBar = {
            InterruptResetTopAppBar(
                title = stringResource(
                    id = if (uiState.isStandalone) R.string.label_profile else R.string.label_logging_in
                ),
                onClose = remember(onUiEvent) {
                    {
                        // Closing the top bar abandons the whole flow by sending
                        // FinishResetPassword.
                        onUiEvent(ResetVerifyCodeUiEvent.FinishResetPassword)
                    }
                }
            )
        }
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier
                .padding(paddingValues)
                .imePadding(),
            content = {
                ResetVerifyCodeContent(uiState, onUiEvent)
            },
            hasContentVerticalScroll = true,
            bottomSection = {
                JldBottomContentTypeA {
                    // Next stays disabled until emailToken passes isValidEmailCode, and pressing
                    // it asks the model to verify the code.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.label_next),
                        enabled = uiState.emailToken.isValidEmailCode(),
                        onClick = remember(onUiEvent) {
                            {
                                onUiEvent(ResetVerifyCodeUiEvent.VerifyEmailCode)
                            }
                        },
                    )
                }
            },
            showContentProgress = isLoading,
        )
    }
}

@Composable
private fun ResetVerifyCodeContent(
    uiState: ResetVerifyCodeUiState,
    onUiEvent: (ResetVerifyCodeUiEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The email is formatted into the subtitle string and passed again as boldTextOccurrence,
        // so that same substring is bolded.
        TitleSubtitleBoldingSection(
            title = stringResource(id = R.string.label_password_reset),
            subtitle = stringResource(
                id = R.string.label_type_verification_code_email_reset_password,
                uiState.email
            ),
            boldTextOccurrence = uiState.email,
            modifier = Modifier
                .padding(top = 44.dp)
        )

        // Asks the model to fill in the code for the user.
        UatAutofillButton(
            onClick = remember(onUiEvent) {
                {
                    onUiEvent(ResetVerifyCodeUiEvent.AutofillUatCode)
                }
            },
        )

        JldStandardTextField(
            value = uiState.emailToken,
            description = stringResource(id = R.string.label_verification_code),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            placeholderValue = stringResource(id = R.string.label_type_email_code),
            modifier = Modifier.fillMaxWidth(),
            onValueChange = remember(uiState) {
                {
                    // Digits only, capped at four characters
                    if (TextUtils.isDigitsOnly(it)) {
                        // Keyed on uiState so the lambda writes into the current state object.
                        // Pasting "123456" passes the digit check and stores "1234". "12a4" fails
                        // it, so emailToken keeps its old value. An empty string counts as digits
                        // only, so clearing the field works.
                        uiState.emailToken = it.take(n = 4)
                    }
                }
            },
        )

        // Resends through the same event the invalid-code dialog uses, so both paths behave
        // identically in the model.
        JldTextButton(
            text = stringResource(id = R.string.label_resend_code),
            onClick = remember(onUiEvent) {
                {
                    onUiEvent(ResetVerifyCodeUiEvent.ResendEmailCode)
                }
            },
        )
    }
}

/**
 * Preview of the stateless screen with provider data; isLoading and onUiEvent fall back to their
 * defaults, so it shows no progress and ignores clicks.
 */
@JldPreview
@Composable
private fun ResetVerifyCodeScreenPreview(
    @PreviewParameter(ResetVerifyCodeParamProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<ResetVerifyCodeUiState>
) {
    // Wraps the screen in the brand taken from the preview parameter, giving one preview per
    // provided brand and state.
    PreviewLayout(coreBrand = parameter.coreBrand) {
        ResetVerifyCodeScreen(
            uiState = parameter.data,
        )
    }
}

/*
 * Renders the phone-code verification step of a Google sign-up flow and routes user actions to a
 * Hilt-provided view model. The stateful entry point collects the view model's state, loading
 * flag, error and one-off effect flows, then hands plain values to a stateless overload that
 * previews can call without a view model. Taps and input travel back as GoogleVerifyPhoneUiEvent
 * values through a single onUiEvent callback. Effects are turned into local dialog visibility
 * flags, so each dialog stays open until its own dismiss handler clears its flag.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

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
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.GoogleFetchUserErrorDialog
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.InvalidCodeVerificationDialog
import pl.melrinex.login_ui.ui.common.OverrideEmailAddressDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton

@Composable
internal fun GoogleVerifyPhoneScreen(
    viewModel: GoogleVerifyPhoneViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // The effect flow needs an explicit initial value, so the first composition sees None before
    // anything has been emitted.
    val effect by viewModel.uiEffect.collectAsState(initial = GoogleVerifyPhoneUiEffect.None)

    JldGenericErrorDialog(error = error)

    GoogleVerifyPhoneScreen(
        uiState = uiState,
        isLoading = isLoading,
        onUiEvent = viewModel::onUiEvent,
    )

    GoogleVerifyPhoneEffect(
        effect = effect,
        onUiEvent = viewModel::onUiEvent,
    )
}

@Composable
private fun GoogleVerifyPhoneEffect(
    effect: GoogleVerifyPhoneUiEffect,
    onUiEvent: (GoogleVerifyPhoneUiEvent) -> Unit,
) {
    // The dialog flags live in this composable rather than in the view model; remember keeps them
    // across recompositions, but they reset when the composable leaves the composition.
    var showResendDialog by remember { mutableStateOf(false) }
    var showOverrideDialog by remember { mutableStateOf(false) }
    var showGoogleFetchUserError by remember { mutableStateOf(false) }

    // Keyed on the effect value, so the block runs again only when a different effect arrives; an
    // effect equal to the current key does not restart it, and its dialog is not reopened.
    LaunchedEffect(effect) {
        when (effect) {
            GoogleVerifyPhoneUiEffect.None -> {}

            is GoogleVerifyPhoneUiEffect.InvalidPhoneCode -> {
                showResendDialog = true
            }

            is GoogleVerifyPhoneUiEffect.OverrideEmailAddress -> {
                showOverrideDialog = true
            }

            is GoogleVerifyPhoneUiEffect.GoogleFetchUserError -> {
                showGoogleFetchUserError = true
            }

            else -> {}
        }
    }

    // Dismissing this dialog both hides it and interrupts registration, whereas the other dialogs'
    // dismiss handlers only hide them.
    GoogleFetchUserErrorDialog(
        openDialog = showGoogleFetchUserError,
        onDismiss = {
            showGoogleFetchUserError = false
            onUiEvent(GoogleVerifyPhoneUiEvent.InterruptRegistration)
        }
    )

    // Choosing resend only sends the event; the dialog closes only through onDismiss, which clears
    // the flag.
    InvalidCodeVerificationDialog(
        openDialog = showResendDialog,
        titleResId = R.string.label_registration,
        onResendCode = { onUiEvent(GoogleVerifyPhoneUiEvent.ResendPhoneCode) },
        onDismiss = { showResendDialog = false },
    )

    // Both choices send OverrideEmail carrying the user's decision, and neither clears the flag
    // itself; closing is left to onDismiss.
    OverrideEmailAddressDialog(
        openDialog = showOverrideDialog,
        onOverride = {
            onUiEvent(
                GoogleVerifyPhoneUiEvent.OverrideEmail(
                    shouldOverrideEmail = true
                )
            )
        },
        onDoNotOverride = {
            onUiEvent(
                GoogleVerifyPhoneUiEvent.OverrideEmail(
                    shouldOverrideEmail = false
                )
            )
        },
        onDismiss = { showOverrideDialog = false },
    )
}

/**
 * The stateless overload's defaults let previews pass only a state, with loading off and events
 * ignored.
 */
@Composable
internal fun GoogleVerifyPhoneScreen(
    uiState: GoogleVerifyPhoneUiState,
    isLoading: Boolean = false,
    onUiEvent: (GoogleVerifyPhoneUiEvent) -> Unit = {}
) {
    JldScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(GoogleVerifyPhoneUiEvent.InterruptRegistration) },
            )
        },
        content = { paddingValues ->
            JldScreenLayoutTypeA(
                modifier = Modifier.padding(paddingValues = paddingValues),
                content = { GoogleVerifyPhone(uiState, onUiEvent) },
                showContentProgress = isLoading,
                bottomSection = {
                    JldBottomContentTypeA(
                        content = {
                            JldPrimaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.label_next),
                                enabled = uiState.phoneToken.isValidPhoneCode(),
                                onClick = { onUiEvent(GoogleVerifyPhoneUiEvent.VerifyPhoneCode) }
                            )
                        }
                    )
                },
            )
        }
    )
}

@Composable
private fun GoogleVerifyPhone(
    state: GoogleVerifyPhoneUiState,
    onUiEvent: (GoogleVerifyPhoneUiEvent) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The spaced phone number is both formatted into the subtitle and passed as the text to
        // bold, so the highlighted part matches what was inserted.
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_phone_verification),
            subtitle = stringResource(
                id = R.string.label_type_verification_code_sms,
                state.phoneNumberSpaced
            ),
            modifier = Modifier.padding(top = 44.dp),
            boldTextOccurrence = state.phoneNumberSpaced,
        )

        UatAutofillButton({
            onUiEvent(GoogleVerifyPhoneUiEvent.AutofillUatCode)
        })

        JldStandardTextField(
            description = stringResource(R.string.label_verification_code),
            value = state.phoneToken,
            onValueChange = {
                if (TextUtils.isDigitsOnly(it)) {
                    // Input containing any non-digit is ignored as a whole, so typing or pasting
                    // "12a4" leaves the field unchanged. Digit-only input is cut to its first four
                    // characters, so "123456" becomes "1234". An empty string counts as
                    // digits-only, which lets the field be cleared. The assignment writes straight
                    // into the state object rather than going through onUiEvent.
                    state.phoneToken = it.take(4)
                }
            },
            placeholderValue = stringResource(R.string.label_type_sms_code),
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )

        // A code from SMS autofill is written as received, without the digit check or the
        // four-character limit that the text field applies.
        JldSmsAutofill { phoneCode ->
            state.phoneToken = phoneCode
        }

        // Resend from this button sends the same event as the invalid-code dialog's resend action.
        JldTextButton(
            text = stringResource(R.string.label_resend_code),
            onClick = {
                onUiEvent(GoogleVerifyPhoneUiEvent.ResendPhoneCode)
            }
        )
    }
}

@JldPreview
@Composable
private fun GoogleVerifyPhonePreview() {
    PreviewLayout {
        // The preview supplies only a phone number to the state, leaving every other constructor
        // argument at its default.
        GoogleVerifyPhoneScreen(
            uiState = GoogleVerifyPhoneUiState("111222333")
        )
    }
}

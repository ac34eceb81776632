/*
 * Renders the phone-code verification step of a registration flow and connects it to a
 * Hilt-provided view model. The stateful entry point collects UI state, a loading flag, an error
 * and one-time effects from the model. It hands state and the model's onUiEvent to a stateless
 * overload, which the preview also uses. User actions become AppleVerifyPhoneUiEvent values sent
 * back to the model. Effects from the model open local dialogs whose choices return as further
 * events, and the code field writes straight into the mutable phoneToken, which also decides
 * whether Next is enabled.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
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
import pl.melrinex.login_ui.ui.common.OverrideEmailAddressDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton

@Composable
fun AppleVerifyPhoneScreen(model: AppleVerifyPhoneViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsState()
    // Only forwarded to the layout's content progress indicator; it does not disable any button
    // here.
    val isLoading by model.isLoading.collectAsState()
    // Handed to the shared error dialog independently of the screen content, so errors show over
    // any state.
    val error by model.error.collectAsState()

    // None is supplied as the initial value, so the first composition has an effect to pass on
    // before the model emits anything.
    val effect by model.uiEffect.collectAsState(AppleVerifyPhoneUiEffect.None)

    // Global error dialog
    JldGenericErrorDialog(error = error)

    // The dialogs are composed after the screen content, so they are drawn on top of it.
    AppleVerifyPhoneScreen(state = state, isLoading = isLoading, onUiEvent = model::onUiEvent)

    // One-time effects
    AppleVerifyPhoneEffect(effect, model::onUiEvent)
}

@Composable
private fun AppleVerifyPhoneEffect(
    effect: AppleVerifyPhoneUiEffect,
    onUiEvent: (AppleVerifyPhoneUiEvent) -> Unit,
) {
    // Dialog visibility lives only in this composable: effects only ever set these flags to true,
    // and only the dialogs' onDismiss callbacks reset them to false.
    var showResendDialog by remember { mutableStateOf(false) }
    var showOverrideDialog by remember { mutableStateOf(false) }

    // Keyed on the effect, so the block runs again each time the collected effect value changes;
    // effects other than the two handled cases do nothing.
    LaunchedEffect(effect) {
        // Skips the initial None value so that the first composition opens no dialog.
        if (effect == AppleVerifyPhoneUiEffect.None) return@LaunchedEffect
        when (effect) {
            is AppleVerifyPhoneUiEffect.InvalidPhoneCode -> showResendDialog = true

            is AppleVerifyPhoneUiEffect.OverrideEmailAddress -> showOverrideDialog = true

            else -> Unit
        }
    }

    // Callbacks are wrapped in remember keyed on onUiEvent, so the lambda instances stay the same
    // across recompositions while the handler does not change.
    InvalidCodeVerificationDialog(
        openDialog = showResendDialog,
        titleResId = R.string.label_registration,
        onResendCode = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.ResendPhoneCode) } },
        onDismiss = { showResendDialog = false },
    )

    OverrideEmailAddressDialog(
        openDialog = showOverrideDialog,
        onOverride = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.OverrideEmail(true)) } },
        onDoNotOverride = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.OverrideEmail(false)) } },
        onDismiss = { showOverrideDialog = false },
    )
}

@Composable
fun AppleVerifyPhoneScreen(
    state: AppleVerifyPhoneUiState,
    isLoading: Boolean = false,
    onUiEvent: (AppleVerifyPhoneUiEvent) -> Unit = {},
) {
    // The top bar's close action sends InterruptRegistration rather than navigating directly.
    JldScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.InterruptRegistration) } },
            )
        },
    ) { paddings ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddings),
            bottomSection = {
                JldBottomContentTypeA {
                    // Enabled follows isValidPhoneCode on the current phoneToken, so it updates
                    // whenever the field or the SMS autofill changes the token.
                    JldPrimaryButton(
                        text = stringResource(R.string.label_next),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.phoneToken.isValidPhoneCode(),
                        onClick = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.VerifyPhoneCode) } },
                    )
                }
            },
            content = { AppleVerifyPhone(state, onUiEvent) },
            hasContentVerticalScroll = true,
            showContentProgress = isLoading
        )
    }
}

@Composable
private fun AppleVerifyPhone(
    state: AppleVerifyPhoneUiState,
    onUiEvent: (AppleVerifyPhoneUiEvent) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spaced phone number is both the subtitle's format argument and the bolded
        // occurrence, so the number inside the subtitle is highlighted.
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_phone_verification),
            subtitle = stringResource(R.string.label_type_verification_code_sms, state.phoneNumberSpaced),
            modifier = Modifier.padding(top = 44.dp),
            boldTextOccurrence = state.phoneNumberSpaced,
        )

        UatAutofillButton(onClick = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.AutofillUatCode) } })

        JldStandardTextField(
            modifier = Modifier.fillMaxWidth(),
            description = stringResource(R.string.label_verification_code),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            value = state.phoneToken,
            placeholderValue = stringResource(R.string.label_type_sms_code),
            onValueChange = remember(state) {
                {
                    // Input containing any non-digit is ignored and the previous value stays. For
                    // example, "12a" is rejected, while an empty string passes because it has no
                    // non-digit characters, so the field can be cleared.
                    if (TextUtils.isDigitsOnly(it)) {
                        // Truncates to four characters. For example, typing or pasting "12345"
                        // stores "1234".
                        state.phoneToken = it.take(4)
                    }
                }
            },
        )

        // A token received through SMS autofill is assigned as is, without the digit and length
        // filtering applied to typed input.
        JldSmsAutofill(onSmsToken = remember(state) { { state.phoneToken = it } })

        JldTextButton(
            text = stringResource(R.string.label_resend_code),
            onClick = remember(onUiEvent) { { onUiEvent(AppleVerifyPhoneUiEvent.ResendPhoneCode) } },
        )
    }
}

// ====================================
// ============== PREVIEWS ============
// ====================================
@JldPreview
@Composable
private fun AppleVerifyPhonePreview() {
    PreviewLayout {
        // Uses a default state with the default isLoading of false and a no-op event handler, so
        // nothing in the preview reaches a view model.
        AppleVerifyPhoneScreen(state = AppleVerifyPhoneUiState())
    }
}

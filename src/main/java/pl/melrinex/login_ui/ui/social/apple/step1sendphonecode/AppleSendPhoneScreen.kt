/*
 * Renders the phone-number step of registering through Apple sign-in, where the user enters a
 * number to receive a verification code. The public entry composable collects the view model's UI
 * state, loading flag, error and one-shot effects, then passes one remembered event callback to a
 * stateless layout. A separate effect handler turns an account-already-exists effect into a dialog
 * whose dismissal interrupts registration. Phone edits are written straight into the state
 * object's mutable properties instead of being sent as events, while the send button reads the
 * state's validity flag.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.AccountAlreadyExistDialog
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.login_ui.ui.social.SocialButtonType
import pl.melrinex.uat_data.UatSample

@Composable
fun AppleSendPhoneScreen(
    viewModel: AppleSendPhoneViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val error = viewModel.error.collectAsState()
    // The effect stream needs an initial value to become Compose state; None starts it off, and
    // the effect handler ignores it.
    val effect = viewModel.uiEffect.collectAsState(initial = AppleSendPhoneUiEffect.None)

    // Keyed on the view model, so one callback instance survives recompositions; a bare bound
    // reference would make a new lambda on each pass.
    val onUiEvent: (AppleSendPhoneUiEvent) -> Unit = remember(viewModel) { viewModel::onUiEvent }

    // The effect handler and error dialog are emitted alongside the screen, so their dialogs can
    // appear over it.
    AppleSendPhoneEffect(onUiEvent, effect.value)
    JldGenericErrorDialog(error.value)
    AppleSendPhoneScreen(state.value, isLoading.value, onUiEvent)
}

@Composable
private fun AppleSendPhoneEffect(
    onUiEvent: (AppleSendPhoneUiEvent) -> Unit,
    uiEffect: AppleSendPhoneUiEffect,
) {
    //state
    var showAccountDialog by remember { mutableStateOf(false) }

    //dialogs
    AccountAlreadyExistDialog(showAccountDialog) {
        // The flag is cleared before the interrupt event so the dialog does not stay on screen.
        showAccountDialog = false
        onUiEvent(AppleSendPhoneUiEvent.InterruptRegistration)
    }

    // Keyed on the effect value, so the block reruns only when it changes; an effect equal to the
    // previous one does not relaunch it.
    LaunchedEffect(uiEffect) {
        // Any other effect type is ignored here, leaving the dialog flag as it was.
        if (uiEffect is AppleSendPhoneUiEffect.AccountAlreadyExist) {
            showAccountDialog = true
        }
    }
}

@Composable
private fun AppleSendPhoneScreen(
    state: AppleSendPhoneUiState,
    isLoading: Boolean = false,
    onUiEvent: (AppleSendPhoneUiEvent) -> Unit = {},
) {
    // Progress is shown over the content while loading, and sending stays possible only while the
    // state reports a valid phone number.
    JldScaffold(
        topBar = {
            InterruptTopAppBar {
                onUiEvent(AppleSendPhoneUiEvent.InterruptRegistration)
            }
        },
        content = { paddingValues ->
            JldScreenLayoutTypeA(
                modifier = Modifier.padding(paddingValues),
                content = {
                    AppleSendPhoneContent(state)
                },
                hasContentVerticalScroll = true,
                showContentProgress = isLoading,
                bottomSection = {
                    JldBottomContentTypeA(
                        content = {
                            JldPrimaryButton(
                                text = stringResource(R.string.label_send_verification_code),
                                modifier = Modifier.fillMaxWidth(),
                                enabled = state.isValidPhoneNumber,
                                onClick = { onUiEvent(AppleSendPhoneUiEvent.SendPhoneNumber) }
                            )
                        }
                    )
                }
            )
        }
    )
}

@Composable
private fun AppleSendPhoneContent(
    state: AppleSendPhoneUiState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title and subtitle both insert Apple's display name into their format strings.
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_account_registration_with, stringResource(SocialButtonType.APPLE.titleRes)),
            subtitle = stringResource(R.string.label_insufficient_data_request_phone_verification, stringResource(SocialButtonType.APPLE.titleRes)),
            modifier = Modifier.padding(top = 44.dp)
        )
        // Assigns a generated sample to the state's combined phoneNumber property, while the field
        // below reads countryCode and nationalNumber separately.
        UatAutofillButton(
            text = stringResource(R.string.label_uat_get_and_fill_sample_phone),
            onClick = {
                state.phoneNumber = UatSample.createLoginPhoneNumber()
            },
            popupImmediately = false,
        )
        Column {
            JldInputSection(
                title = stringResource(R.string.label_phone_number),
            ) {
                // Each edit delivers an ISO country code and a national number, which replace the
                // state's two values together.
                JldPhoneNumberField(
                    countryCodeList = state.countryCodeList,
                    countryCode = state.countryCode,
                    nationalNumber = state.nationalNumber,
                    onPhoneNumber = { iso, nationalNumber ->
                        state.countryCode = iso
                        state.nationalNumber = nationalNumber
                    },
                )
            }
        }
    }
}

//region Previews
@JldPreview
@Composable
private fun AppleSendPhoneScreenPreview(
    @PreviewParameter(AppleSendPhoneProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<AppleSendPhoneUiState>
) = PreviewLayout(coreBrand = parameter.coreBrand) {
    // Only the state is passed, so the preview uses the defaults of no loading and a no-op event
    // callback.
    AppleSendPhoneScreen(parameter.data)
}
//endregion

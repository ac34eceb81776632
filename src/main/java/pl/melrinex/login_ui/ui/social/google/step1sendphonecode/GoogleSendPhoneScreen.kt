/*
 * Renders the Google-registration step that asks for a phone number before sending a verification
 * code. The public screen collects UI state, loading, error and one-off effect flows from a
 * Hilt-provided view model. It passes effects to a helper that opens dialogs, and draws the rest
 * through a stateless layout. Button taps and top-bar interrupts go back to the view model as
 * events, while phone edits are written straight into properties of the state object.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider.JldPreviewParameter
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.AccountAlreadyExistDialog
import pl.melrinex.login_ui.ui.common.GoogleFetchUserErrorDialog
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.login_ui.ui.social.SocialButtonType
import pl.melrinex.uat_data.UatSample

@Composable
internal fun GoogleSendPhoneScreen(
    viewModel: GoogleSendPhoneViewModel = hiltViewModel()
) {
    // Each collected flow triggers recomposition of everything below when it emits.
    val state by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // The effect flow needs an initial value, so None is used and no dialog opens until a real
    // effect arrives.
    val effect by viewModel.uiEffect.collectAsState(GoogleSendPhoneUiEffect.None)

    GoogleSendPhoneEffect(
        onUiEvent = viewModel::onUiEvent,
        effect = effect
    )
    // Shown from the error flow independently of the effect dialogs, so both kinds can appear on
    // this screen.
    JldGenericErrorDialog(error)
    GoogleSendPhoneScreen(
        state = state,
        isLoading = isLoading,
        onUiEvent = viewModel::onUiEvent
    )
}

@Composable
private fun GoogleSendPhoneEffect(
    onUiEvent: (GoogleSendPhoneUiEvent) -> Unit,
    effect: GoogleSendPhoneUiEffect,
) {
    // Dialog visibility lives in remembered local state rather than in the view model. Closing
    // either dialog resets its flag and then sends InterruptRegistration.
    var showAccountDialog by remember { mutableStateOf(false) }
    AccountAlreadyExistDialog(
        openDialog = showAccountDialog,
        onDismiss = {
            showAccountDialog = false
            onUiEvent(GoogleSendPhoneUiEvent.InterruptRegistration)
        }
    )

    var showGoogleFetchUserError by remember { mutableStateOf(false) }
    GoogleFetchUserErrorDialog(
        openDialog = showGoogleFetchUserError,
        onDismiss = {
            showGoogleFetchUserError = false
            onUiEvent(GoogleSendPhoneUiEvent.InterruptRegistration)
        }
    )

    // Keyed on the effect value, so the block reruns only when a different effect arrives. It only
    // ever sets a flag to true; the dialogs' dismiss callbacks set it back to false.
    LaunchedEffect(effect) {
        // Any other effect, including the initial None, leaves both dialogs as they are.
        when (effect) {
            is GoogleSendPhoneUiEffect.AccountAlreadyExist -> showAccountDialog = true
            is GoogleSendPhoneUiEffect.GoogleFetchUserError -> showGoogleFetchUserError = true
            else -> Unit
        }
    }
}

/**
 * Stateless overload with defaults, so the preview can call it with state alone: loading off and
 * events ignored.
 */
@Composable
private fun GoogleSendPhoneScreen(
    state: GoogleSendPhoneUiState,
    isLoading: Boolean = false,
    onUiEvent: (GoogleSendPhoneUiEvent) -> Unit = {},
) {
    // The top bar's interrupt action sends the same InterruptRegistration event as dismissing
    // either dialog.
    JldScaffold(
        topBar = {
            InterruptTopAppBar { onUiEvent(GoogleSendPhoneUiEvent.InterruptRegistration) }
        },
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddingValues),
            content = { GoogleSendPhoneContent(state) },
            hasContentVerticalScroll = true,
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA {
                    // Enablement is recomputed on every recomposition from
                    // state.isValidPhoneNumber(), so the send button stays disabled while the
                    // number is invalid.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_send_verification_code),
                        enabled = state.isValidPhoneNumber(),
                        onClick = { onUiEvent(GoogleSendPhoneUiEvent.SendPhoneNumber) }
                    )
                }
            }
        )
    }
}

@Composable
private fun GoogleSendPhoneContent(
    state: GoogleSendPhoneUiState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Google title resource is used as the format argument of both the title and the
        // subtitle strings.
        TitleSubtitleBoldingSection(
            modifier = Modifier.padding(top = 44.dp),
            title = stringResource(
                R.string.label_account_registration_with,
                stringResource(SocialButtonType.GOOGLE.titleRes)
            ),
            subtitle = stringResource(
                R.string.label_insufficient_data_request_phone_verification,
                stringResource(SocialButtonType.GOOGLE.titleRes)
            ),
        )
        // Writes a generated sample straight into state.phoneNumber, bypassing onUiEvent.
        UatAutofillButton(
            text = stringResource(R.string.label_uat_get_and_fill_sample_phone),
            onClick = {
                val sample = UatSample.createLoginPhoneNumber()
                state.phoneNumber = sample
            },
            popupImmediately = false,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JldInputSection(
                title = stringResource(R.string.label_phone_number),
            ) {
                // Country code and national number are read from the state and written back
                // together in one callback, so the two fields are updated as a pair.
                JldPhoneNumberField(
                    countryCodeList = state.countryCodeList,
                    countryCode = state.countryCode,
                    nationalNumber = state.nationalNumber,
                    onPhoneNumber = { code, phone ->
                        state.countryCode = code
                        state.nationalNumber = phone
                    },
                )
            }
        }
    }
}

/**
 * Renders the stateless overload with each provider-supplied state inside the brand-specific
 * preview layout.
 */
@JldPreview
@Composable
private fun GoogleSendPhoneScreenPreview(
    @PreviewParameter(GoogleSendPhoneProvider::class) parameter: JldPreviewParameter<GoogleSendPhoneUiState>
) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        GoogleSendPhoneScreen(parameter.data)
    }
}

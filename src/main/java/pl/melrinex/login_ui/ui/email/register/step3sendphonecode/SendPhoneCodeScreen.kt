/*
 * Builds the registration step where the user enters a phone number and asks for a verification
 * code. The stateful SendPhoneCodeScreen collects the view model's state, loading flag, error and
 * one-off effects, then passes them to a stateless overload that draws the layout, which is what
 * the preview calls with a bare SendPhoneCodeUiState. User actions go back to the view model only
 * as SendPhoneCodeUiEvent values through onUiEvent. Phone input and the sample autofill instead
 * write directly into mutable properties of the state object. An AccountAlreadyExist effect opens
 * a dialog, and dismissing it interrupts registration.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode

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
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.AccountAlreadyExistDialog
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.uat_data.UatSample

/**
 * Entry point that wires a Hilt-provided view model into the stateless screen and the effect
 * handler.
 */
@Composable
internal fun SendPhoneCodeScreen(
    viewModel: SendPhoneCodeViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Collecting this flow needs a starting value, so None is held until the view model emits its
    // first effect.
    val uiEffect by viewModel.uiEffect.collectAsState(SendPhoneCodeUiEffect.None)

    // The error is passed on unchanged, and the dialog decides for itself whether to show
    // anything.
    JldGenericErrorDialog(error)

    SendPhoneCodeScreen(uiState, isLoading, viewModel::onUiEvent)
    // The effect handler runs in the same composition as the screen, so the account dialog it
    // opens appears over the form.
    SendPhoneCodeEffect(viewModel::onUiEvent, uiEffect)
}

/**
 * Stateless layout, and its default arguments let it render without a view model, with loading off
 * and events ignored.
 */
@Composable
internal fun SendPhoneCodeScreen(
    uiState: SendPhoneCodeUiState,
    isLoading: Boolean = false,
    onUiEvent: (SendPhoneCodeUiEvent) -> Unit = {}
) {
    JldScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(SendPhoneCodeUiEvent.InterruptRegistration) }
            )
        },
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddingValues),
            hasContentVerticalScroll = true,
            showContentProgress = isLoading,
            content = {
                SendPhoneEmailContent(uiState)
            },
            bottomSection = {
                JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.label_send_verification_code),
                            enabled = uiState.isValidPhoneNumber(),
                            onClick = { onUiEvent(SendPhoneCodeUiEvent.SendAuthPhoneToken) },
                        )
                    }
                )
            }
        )
    }
}

@Composable
private fun SendPhoneCodeEffect(
    onUiEvent: (SendPhoneCodeUiEvent) -> Unit,
    uiEffect: SendPhoneCodeUiEffect
) {
    // Dialog visibility is held locally and remembered across recompositions, and only the effect
    // below sets it to true.
    var showAccountDialog by remember { mutableStateOf(false) }

    AccountAlreadyExistDialog(
        openDialog = showAccountDialog,
        onDismiss = {
            showAccountDialog = false
            onUiEvent(SendPhoneCodeUiEvent.InterruptRegistration)
        }
    )

    // The block restarts only when the key changes by equality, so it reacts once to each distinct
    // effect value that reaches it.
    LaunchedEffect(uiEffect) {
        if (uiEffect is SendPhoneCodeUiEffect.AccountAlreadyExist) {
            showAccountDialog = true
        }
    }
}

@Composable
private fun SendPhoneEmailContent(
    uiState: SendPhoneCodeUiState
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        TitleSubtitleBoldingSection(
            title = stringResource(id = R.string.label_type_phone_number),
            subtitle = stringResource(id = R.string.label_type_phone_for_verification_code),
            modifier = Modifier.padding(top = 44.dp)
        )

        // Writes a sample number straight into the state object, bypassing the event channel.
        UatAutofillButton(
            text = stringResource(id = R.string.label_uat_get_and_fill_sample_phone),
            onClick = { uiState.phoneNumber = UatSample.createLoginPhoneNumber() }
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JldInputSection(
                title = stringResource(R.string.label_phone_number),
                content = {
                    JldPhoneNumberField(
                        uiState.countryCodeList,
                        uiState.countryCode,
                        uiState.nationalNumber,
                        { code, number ->
                            uiState.countryCode = code
                            // Both parts are written together on every field change, so the
                            // country code and national number stay in step.
                            uiState.nationalNumber = number
                        },
                    )
                }
            )
        }
    }
}

@JldPreview
@Composable
private fun SendPhoneCodeScreenPreview() {
    PreviewLayout {
        // Uses a default state, so the button's enabled flag depends on whatever
        // isValidPhoneNumber returns for an empty form.
        SendPhoneCodeScreen(uiState = SendPhoneCodeUiState())
    }
}

/*
 * Builds the Google sign-up step that gathers an optional birthday plus SMS and email consents
 * before registering. The Hilt-backed entry point collects the view model's state, loading, error
 * and one-off effect flows. It passes them to a stateless screen, an effect handler and a generic
 * error dialog. User actions return as GoogleRegisterUiEvent values through onUiEvent, while
 * birthday and consent edits are written straight onto the mutable state object. The register
 * button either sends Register or opens a consent or birthday dialog whose skip action sends
 * Register anyway.
 */
package pl.melrinex.login_ui.ui.social.google.step4register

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.UserAdditionalBirthdaySection
import pl.melrinex.design.redesign.composable.UserAdditionalConsentSection
import pl.melrinex.design.redesign.composable.bottomsheet.BirthdayBottomSheetScaffold
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.BirthdayDialog
import pl.melrinex.login_ui.ui.common.GoogleFetchUserErrorDialog
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.MarketingConsentDialog
import pl.melrinex.user_data.domain.UserBirthday

@Composable
internal fun GoogleRegisterScreen(
    viewModel: GoogleRegisterViewModel = hiltViewModel(),
) {
    // These three flows use collectAsState with no initial value, which works only on a StateFlow;
    // the effect flow needs an explicit None starting value.
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val effect by viewModel.uiEffect.collectAsState(initial = GoogleRegisterUiEffect.None)

    GoogleRegisterScreen(
        state = uiState,
        onUiEvent = viewModel::onUiEvent,
        isLoading = isLoading,
    )

    // Effect handling sits outside the stateless overload, so previews of that overload render
    // without it.
    GoogleRegisterEffect(
        effect = effect,
        onUiEvent = viewModel::onUiEvent
    )

    JldGenericErrorDialog(
        error = error,
    )
}

@Composable
private fun GoogleRegisterEffect(
    effect: GoogleRegisterUiEffect,
    onUiEvent: (GoogleRegisterUiEvent) -> Unit,
) {
    // Held in remember, so the flag survives recomposition but not a configuration change or
    // leaving the composition.
    var showGoogleFetchUserError by remember { mutableStateOf(false) }

    // Keyed on the effect value, so the block reruns only when an unequal effect arrives; an equal
    // effect emitted again does not change the collected state and does not reopen the dialog.
    LaunchedEffect(effect) {
        when (effect) {
            GoogleRegisterUiEffect.None -> Unit
            is GoogleRegisterUiEffect.GoogleFetchUserError -> showGoogleFetchUserError = true
        }
    }

    // Dismissing this dialog both hides it and abandons registration through
    // InterruptRegistration, so this error always ends the step.
    GoogleFetchUserErrorDialog(
        openDialog = showGoogleFetchUserError,
        onDismiss = {
            showGoogleFetchUserError = false
            onUiEvent(GoogleRegisterUiEvent.InterruptRegistration)
        },
    )
}

/**
 * Defaults let previews supply only the state.
 */
@Composable
private fun GoogleRegisterScreen(
    state: GoogleRegisterUiState,
    onUiEvent: (GoogleRegisterUiEvent) -> Unit = {},
    isLoading: Boolean = false
) {
    BirthdayBottomSheetScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(GoogleRegisterUiEvent.InterruptRegistration) }
            )
        }
    ) {
        // The button below sets these flags and each dialog's dismiss clears its own; skip sends
        // Register even though the consents stay ungranted.
        var showMarketingConsentDialog by remember { mutableStateOf(false) }
        MarketingConsentDialog(
            openDialog = showMarketingConsentDialog,
            onSkip = {
                onUiEvent(GoogleRegisterUiEvent.Register)
            },
            onDismiss = { showMarketingConsentDialog = false }
        )

        // Skipping here registers without a birthday, mirroring the consent dialog's skip.
        var showBirthdayDialog by remember { mutableStateOf(false) }
        BirthdayDialog(
            openDialog = showBirthdayDialog,
            onSkip = {
                onUiEvent(GoogleRegisterUiEvent.Register)
            },
            onDismiss = { showBirthdayDialog = false }
        )

        // isLoading drives only the content progress indicator here; the scrollable content shows
        // the birthday and consent sections.
        JldScreenLayoutTypeA(
            modifier = Modifier,
            content = { GoogleRegisterContent(state) },
            hasContentVerticalScroll = true,
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA {
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_user_register),
                        onClick = {
                            // Register directly only when everything is set, otherwise ask for the missing part
                            when {
                                state.allConsentGrantedAndBirthdaySet -> onUiEvent(GoogleRegisterUiEvent.Register)
                                // Consent is checked before birthday, so with consents missing and
                                // no birthday the consent dialog opens first; the birthday dialog
                                // can appear only once all consents are granted.
                                !state.allConsentGranted -> showMarketingConsentDialog = true
                                // If none of the three branches matches, the click does nothing.
                                !state.isBirthdayValid() -> showBirthdayDialog = true
                            }
                        },
                    )
                }
            }
        )
    }
}

@Composable
private fun GoogleRegisterContent(
    state: GoogleRegisterUiState
) {
    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        // Both stay null when no birthday is stored, leaving the section's pickers unset.
        val day = state.birthday?.day
        val month = state.birthday?.month
        UserAdditionalBirthdaySection(
            birthdayDay = day,
            birthdayMonth = month,
            onBirthdaySelect = { newDay, newMonth ->
                state.birthday = if (newDay != null && newMonth != null) {
                    // A birthday is stored only when both parts are chosen; picking day 12 with
                    // month still null clears the birthday to null.
                    UserBirthday(day = newDay, month = newMonth)
                } else {
                    null
                }
            },
        )
        // Toggles write the new Boolean straight into state, and the register button reads
        // state.allConsentGranted only at click time.
        UserAdditionalConsentSection(
            smsConsent = state.smsConsent,
            emailConsent = state.emailConsent,
            onSmsConsent = { consent -> state.smsConsent = consent },
            onEmailConsent = { consent -> state.emailConsent = consent },
        )
    }
}

/**
 * Renders the stateless overload once for each provider value, with the default no-op onUiEvent
 * and isLoading false.
 */
@JldPreview
@Composable
private fun RegisterScreenPreview(
    @PreviewParameter(GoogleRegisterParameterProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<GoogleRegisterUiState>
) {
    // Wraps the screen in PreviewLayout using the parameter's coreBrand.
    PreviewLayout(
        coreBrand = parameter.coreBrand,
        block = { GoogleRegisterScreen(parameter.data) }
    )
}

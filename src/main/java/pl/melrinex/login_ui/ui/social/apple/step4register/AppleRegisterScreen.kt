/*
 * Renders the registration step of Apple sign-in, where the user sets a birthday and SMS and email
 * consents before registering. The public entry collects the view model's state, loading and error
 * flows and passes them to a stateless overload, which the preview can also drive directly. Field
 * edits write straight into the mutable ui state object. The register button either sends a
 * Register event or opens a dialog asking for the missing consent or birthday, and skipping either
 * dialog also registers. Closing the top bar sends InterruptRegistration.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.MarketingConsentDialog
import pl.melrinex.user_data.domain.UserBirthday

@Composable
internal fun AppleRegisterScreen(
    model: AppleRegisterViewModel = hiltViewModel(),
) {
    // Each collectAsState subscribes for as long as this composable stays in composition, and
    // every new emission triggers a recomposition.
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val genericError by model.error.collectAsState()
    AppleRegisterScreen(
        state = uiState,
        onUiEvent = model::onUiEvent,
        isLoading = isLoading
    )
    // The error dialog is composed after the scaffold, beside the screen rather than inside it, so
    // it draws over the whole layout.
    JldGenericErrorDialog(genericError)
}

@Composable
private fun AppleRegisterScreen(
    state: AppleRegisterUiState,
    onUiEvent: (AppleRegisterUiEvent) -> Unit = {},
    isLoading: Boolean = false,
) {
    BirthdayBottomSheetScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(AppleRegisterUiEvent.InterruptRegistration) }
            )
        }
    ) {
        // Dialog visibility is local composition state: remember keeps it across recompositions
        // but not across configuration changes.
        val showMarketingConsent = remember { mutableStateOf(false) }
        // Skip registers even though consents are still missing, while dismiss only hides the
        // dialog and sends no event.
        MarketingConsentDialog(
            openDialog = showMarketingConsent.value,
            onSkip = { onUiEvent(AppleRegisterUiEvent.Register) },
            onDismiss = {
                showMarketingConsent.value = false
            }
        )
        val showBirthdayDialog = remember { mutableStateOf(false) }
        BirthdayDialog(
            openDialog = showBirthdayDialog.value,
            onSkip = { onUiEvent(AppleRegisterUiEvent.Register) },
            onDismiss = {
                showBirthdayDialog.value = false
            }
        )
        JldScreenLayoutTypeA(
            showContentProgress = isLoading,
            hasContentVerticalScroll = true,
            content = {
                AppleRegisterContent(state)
            },
            bottomSection = {
                JldBottomContentTypeA {
                    // onClick is rebuilt only when the state or onUiEvent instance changes.
                    // Because state is edited in place, the same lambda reads the current field
                    // values at click time.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_user_register),
                        onClick = remember(state, onUiEvent) {
                            {
                                // Register only when everything is set, otherwise ask for what is missing
                                when {
                                    // Branch order sets which dialog appears. With consents
                                    // missing and no birthday, only the consent dialog opens, and
                                    // the birthday dialog can open only once all consents are
                                    // granted.
                                    state.allConsentGrantedAndBirthdaySet -> {
                                        onUiEvent(AppleRegisterUiEvent.Register)
                                    }

                                    !state.allConsentGranted -> {
                                        showMarketingConsent.value = true
                                    }

                                    !state.isBirthdayValid -> {
                                        showBirthdayDialog.value = true
                                    }
                                }
                            }
                        }
                    )
                }
            }
        )
    }
}

@Composable
private fun AppleRegisterContent(
    state: AppleRegisterUiState,
) {
    Column(
        modifier = Modifier
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A birthday is stored only when both day and month are chosen. A partial pick such as day
        // 12 with no month clears it back to null.
        UserAdditionalBirthdaySection(
            birthdayDay = state.birthday?.day,
            birthdayMonth = state.birthday?.month,
            onBirthdaySelect = remember(state) {
                { day, month ->
                    state.birthday =
                        if (day != null && month != null)
                            UserBirthday(day, month)
                        else null
                }
            }
        )
        // Each toggle writes its boolean directly into the shared state object, which the register
        // button's checks then read.
        UserAdditionalConsentSection(
            smsConsent = state.smsConsent,
            emailConsent = state.emailConsent,
            onSmsConsent = remember(state) {
                { b -> state.smsConsent = b }
            },
            onEmailConsent = remember(state) {
                { b -> state.emailConsent = b }
            }
        )
    }
}

/**
 * Renders the stateless overload once for each parameter the provider supplies, using that entry's
 * brand and ui state with the default no-op event handler.
 */
@Composable
@JldPreview
private fun RegisterScreenPreview(
    @PreviewParameter(AppleRegisterParameterProvider::class) data: JldPreviewParameterProvider.JldPreviewParameter<AppleRegisterUiState>
) {
    PreviewLayout(coreBrand = data.coreBrand) {
        AppleRegisterScreen(data.data)
    }
}

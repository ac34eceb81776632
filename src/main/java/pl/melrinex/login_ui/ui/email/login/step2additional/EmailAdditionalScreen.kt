/*
 * Shows an email-login step that collects a birthday and marketing consents. The public composable
 * collects the view model's UI state, loading flag and error flows, shows a generic error dialog,
 * and passes the state and the model's event handler to a stateless screen. That screen keeps two
 * local flags for a consent dialog and a birthday dialog. The top bar's skip action and the save
 * button open one of these dialogs when something is missing, and skipping inside either dialog
 * sends OnSave. The content writes the user's choices straight into mutable holders carried by the
 * UI state instead of sending events.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeB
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
import pl.melrinex.login_ui.ui.common.MarketingConsentDialog
import pl.melrinex.user_data.domain.UserBirthday

@Composable
internal fun EmailAdditionalScreen(
    model: EmailAdditionalViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()

    val error by model.error.collectAsState()
    JldGenericErrorDialog(error = error)

    // The handler reference is remembered per model, so the stateless screen gets the same lambda
    // across recompositions instead of a new function reference each time.
    EmailAdditionalScreen(
        state = state,
        isLoading = isLoading,
        onUiEvent = remember(model) { model::onUiEvent },
    )
}

@Composable
private fun EmailAdditionalScreen(
    state: EmailAdditionalUiState,
    isLoading: Boolean = false,
    onUiEvent: (EmailAdditionalUiEvent) -> Unit = {},
) {
    // Dialog visibility is local UI state, so it resets to hidden when this composable leaves
    // composition. Destructuring yields the current value and its setter.
    val (marketingDialogVisible, updateMarketingDialogVisible) = remember { mutableStateOf(false) }
    // Skipping this dialog saves with whatever consents are set at that moment, while dismissing
    // only hides it. The same split applies to the birthday dialog below.
    MarketingConsentDialog(
        openDialog = marketingDialogVisible,
        onSkip = remember(onUiEvent) { { onUiEvent(EmailAdditionalUiEvent.OnSave) } },
        onDismiss = remember { { updateMarketingDialogVisible(false) } },
    )

    val (birthdayDialogVisible, updateBirthdayDialogVisible) = remember { mutableStateOf(false) }
    BirthdayDialog(
        openDialog = birthdayDialogVisible,
        onSkip = remember(onUiEvent) { { onUiEvent(EmailAdditionalUiEvent.OnSave) } },
        onDismiss = remember { { updateBirthdayDialogVisible(false) } },
    )

    BirthdayBottomSheetScaffold(topBar = {
        JldTopAppBarTypeB(
            title = stringResource(R.string.label_logging_in),
            textAction = stringResource(R.string.label_skip),
            onClick = remember(state) {
                {
                    // Consents are checked before the birthday, so only one dialog opens per tap.
                    // If consents are granted and the birthday is valid, the tap does nothing.
                    when {
                        !state.allConsentGranted -> {
                            updateMarketingDialogVisible(true)
                        }

                        !state.isBirthdayValid() -> {
                            updateBirthdayDialogVisible(true)
                        }
                    }
                }
            },
        )
    }) {
        // The progress indicator follows the loading flag collected from the view model.
        JldScreenLayoutTypeA(
            content = {
                EmailAdditionalContent(
                    state = state,
                    modifier = Modifier.padding(top = 20.dp),
                )
            },
            bottomSection = {
                JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.label_save),
                            onClick = remember(state, onUiEvent) {
                                {
                                    // OnSave is sent directly only when
                                    // allConsentGrantedAndBirthdaySet holds. Otherwise the same
                                    // consent-then-birthday order as the skip action applies. For
                                    // example, with consents granted and no birthday, the birthday
                                    // dialog opens. If none of the three conditions holds, the tap
                                    // has no effect.
                                    when {
                                        state.allConsentGrantedAndBirthdaySet -> {
                                            onUiEvent(EmailAdditionalUiEvent.OnSave)
                                        }

                                        !state.allConsentGranted -> {
                                            updateMarketingDialogVisible(true)
                                        }

                                        !state.isBirthdayValid() -> {
                                            updateBirthdayDialogVisible(true)
                                        }
                                    }
                                }
                            },
                        )
                    },
                )
            },
            showContentProgress = isLoading,
        )
    }
}

@Composable
private fun EmailAdditionalContent(
    state: EmailAdditionalUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        if (state.shouldShowBirthdaySection) {
            // The holder is read for display and written on selection, so picking a date updates
            // the shared state without an event round trip.
            val birthdayState = state.birthdayState
            UserAdditionalBirthdaySection(
                birthdayDay = birthdayState.value?.day,
                birthdayMonth = birthdayState.value?.month,
                onBirthdaySelect = remember(birthdayState) {
                    { day, month ->
                        birthdayState.value = when {
                            // A birthday is stored only when both parts are chosen. A day of 12
                            // with no month clears the value to null.
                            day != null && month != null -> {
                                UserBirthday(
                                    day = day,
                                    month = month,
                                )
                            }

                            else -> {
                                null
                            }
                        }
                    }
                },
            )
        }
        // Each toggle writes into its own holder. Keying remember on the holder keeps the lambda
        // unchanged while the same holder is passed in.
        if (state.shouldShowConsentSection) {
            val hasSmsConsentState = state.hasSmsConsentState
            val hasEmailConsentState = state.hasEmailConsentState
            UserAdditionalConsentSection(
                smsConsent = hasSmsConsentState.value,
                emailConsent = hasEmailConsentState.value,
                onSmsConsent = remember(hasSmsConsentState) {
                    { value -> hasSmsConsentState.value = value }
                },
                onEmailConsent = remember(hasEmailConsentState) {
                    { value -> hasEmailConsentState.value = value }
                },
            )
        }
    }
}

@Composable
@JldPreview
private fun EmailAdditionalPreview(
    @PreviewParameter(provider = EmailAdditionalParamProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<EmailAdditionalUiState>,
) {
    // Renders the stateless screen with provider data for each brand, with no view model, loading
    // off and a no-op event handler.
    PreviewLayout(coreBrand = parameter.coreBrand) {
        EmailAdditionalScreen(state = parameter.data)
    }
}

/*
 * Builds the last registration step, where the user picks an optional birthday and SMS and email
 * consents and then registers. The public composable collects the view model's ui state, loading
 * and error flows and passes them to a private stateless overload. Events go back to the view
 * model through onUiEvent. The section callbacks write directly into mutable properties of the
 * state object. The register button reads those properties to decide whether to send Register or
 * open one of two prompt dialogs.
 */
package pl.melrinex.login_ui.ui.email.register.step6register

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
internal fun RegisterScreen(
    model: RegisterViewModel = hiltViewModel()
) {
    // Each collectAsState call recomposes this composable when its flow emits, so the stateless
    // overload always receives the current values.
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()

    RegisterScreen(
        state = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent
    )

    // The error dialog is drawn beside the screen, not inside its layout, and receives the error
    // value unchanged.
    JldGenericErrorDialog(error)
}

/**
 * Takes plain values and a callback instead of the view model, with defaults for both, so the
 * preview can render it without a view model.
 */
@Composable
private fun RegisterScreen(
    state: RegisterScreenUiState,
    isLoading: Boolean = false,
    onUiEvent: (RegisterScreenUiEvent) -> Unit = {}
) {
    BirthdayBottomSheetScaffold(
        topBar = {
            InterruptTopAppBar {
                onUiEvent(RegisterScreenUiEvent.InterruptRegistration)
            }
        }
    ) {
        // Dialog visibility is local state kept across recompositions by remember, not part of the
        // view model state, so it resets when this composable leaves composition.
        val isMarketingDialogVisible = remember { mutableStateOf(false) }

        // Skipping this dialog still sends Register, so consents are asked for here but
        // registration does not require them.
        MarketingConsentDialog(
            openDialog = isMarketingDialogVisible.value,
            onSkip = { onUiEvent(RegisterScreenUiEvent.Register) },
            onDismiss = { isMarketingDialogVisible.value = false }
        )

        val isBirthdayDialogVisible = remember { mutableStateOf(false) }

        // Follows the same pattern as the consent dialog: skipping sends Register even though no
        // valid birthday is set.
        BirthdayDialog(
            openDialog = isBirthdayDialogVisible.value,
            onSkip = { onUiEvent(RegisterScreenUiEvent.Register) },
            onDismiss = { isBirthdayDialogVisible.value = false }
        )

        JldScreenLayoutTypeA(
            content = { RegisterContent(state = state) },
            hasContentVerticalScroll = true,
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA(
                    content = {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.label_user_register)
                        ) {
                            // Consents are checked before the birthday. With consents and birthday
                            // both missing, only the consent dialog opens. With all consents
                            // granted but an invalid birthday, the birthday dialog opens instead.
                            if (state.allConsentGrantedAndBirthdaySet) {
                                onUiEvent(RegisterScreenUiEvent.Register)
                            } else if (!state.allConsentGranted) {
                                isMarketingDialogVisible.value = true
                            } else if (!state.isBirthdayValid) {
                                isBirthdayDialogVisible.value = true
                            }
                        }
                    }
                )
            }
        )
    }
}

@Composable
private fun RegisterContent(
    state: RegisterScreenUiState
) {
    Column(
        modifier = Modifier
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        // Shows the stored day and month, or nulls when no birthday is set.
        UserAdditionalBirthdaySection(
            birthdayDay = state.birthday?.day,
            birthdayMonth = state.birthday?.month
        ) { day, month ->
            state.birthday = if (day != null && month != null) {
                UserBirthday(day = day, month = month)
            } else {
                null
            }
        }

        // Toggling a consent writes straight into the state object, so the register button's
        // checks see the new value on its next click.
        UserAdditionalConsentSection(
            smsConsent = state.smsConsent,
            emailConsent = state.emailConsent,
            onSmsConsent = { sms -> state.smsConsent = sms },
            onEmailConsent = { email -> state.emailConsent = email }
        )
    }
}

@JldPreview
@Composable
private fun RegisterScreenPreview(
    @PreviewParameter(RegisterParameterProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<RegisterScreenUiState>
) {
    // The preview wraps the screen with the parameter's brand and renders it from the parameter's
    // data, leaving isLoading and onUiEvent at their defaults.
    PreviewLayout(coreBrand = parameter.coreBrand) {
        RegisterScreen(state = parameter.data)
    }
}

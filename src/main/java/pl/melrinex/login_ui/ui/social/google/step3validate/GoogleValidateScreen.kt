/*
 * Renders the third step of Google-based registration, where the user fills in first name, last
 * name, sex and consent before going on. The public overload collects UI state, a loading flag,
 * errors and one-shot effects from a Hilt-provided view model and passes them to a stateless
 * overload. Text fields, the sex dropdown and the autofill button write straight into mutable
 * properties of the state object. Only Validate, InterruptRegistration and NavigateOutside are
 * sent to the view model as GoogleValidateUiEvent values. A fetch-user error effect opens a
 * dialog, and dismissing that dialog interrupts registration.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldExpandableText
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JLdSwitch
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldDropdownRadio
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.GoogleFetchUserErrorDialog
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.user_data.domain.UserSex

/**
 * Entry point wired to the view model. It renders three sibling layers: the form, a generic error
 * dialog and the effect handler.
 */
@Composable
internal fun GoogleValidateScreen(
    viewModel: GoogleValidateViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Effects are collected from a flow without a current value, so None is used until the first
    // effect arrives, and the handler treats None as a no-op.
    val uiEffect by viewModel.uiEffect.collectAsState(initial = GoogleValidateUiEffect.None)

    GoogleValidateScreen(
        state = state,
        isLoading = isLoading,
        onUiEvent = viewModel::onUiEvent
    )

    // Receives the latest error value on every recomposition, next to the form rather than inside
    // it.
    JldGenericErrorDialog(error)

    GoogleValidateUiEffect(
        effect = uiEffect,
        onUiEvent = viewModel::onUiEvent
    )
}

@Composable
private fun GoogleValidateUiEffect(
    effect: GoogleValidateUiEffect,
    onUiEvent: (GoogleValidateUiEvent) -> Unit,
) {
    // The remembered flag keeps the dialog open across recompositions after the effect has fired.
    // LaunchedEffect is keyed on the effect, so it runs again only when a different effect value
    // arrives, and an already handled effect does not reopen the dialog.
    var showGoogleFetchUserError by remember { mutableStateOf(false) }
    LaunchedEffect(effect) {
        when (effect) {
            GoogleValidateUiEffect.None -> Unit
            is GoogleValidateUiEffect.GoogleFetchUserError -> {
                showGoogleFetchUserError = true
            }
        }
    }
    // On dismissal the flag is cleared first, then the view model is asked to interrupt
    // registration.
    GoogleFetchUserErrorDialog(showGoogleFetchUserError) {
        showGoogleFetchUserError = false
        onUiEvent(GoogleValidateUiEvent.InterruptRegistration)
    }
}

/**
 * The defaults let the preview call this overload with only a state: it is not loading and events
 * are ignored.
 */
@Composable
private fun GoogleValidateScreen(
    state: GoogleValidateUiState,
    isLoading: Boolean = false,
    onUiEvent: (GoogleValidateUiEvent) -> Unit = {},
) {
    JldScaffold(
        topBar = {
            InterruptTopAppBar(onClose = {
                onUiEvent(GoogleValidateUiEvent.InterruptRegistration)
            })
        },
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddingValues),
            content = {
                GoogleValidateContent(
                    state = state,
                    onUiEvent = onUiEvent
                )
            },
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA {
                    // Enablement is recomputed from state.isReadyToValidate() on each
                    // recomposition, so the button depends on the state triggering recomposition
                    // when its fields change.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_next),
                        enabled = state.isReadyToValidate(),
                        onClick = {
                            onUiEvent(GoogleValidateUiEvent.Validate)
                        }
                    )
                }
            },
        )
    }
}

@Composable
private fun GoogleValidateContent(
    state: GoogleValidateUiState,
    onUiEvent: (GoogleValidateUiEvent) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MelriNexLogo(
            modifier = Modifier.padding(top = 44.dp)
        )
        JldText(
            text = stringResource(R.string.label_create_loyalty_card_benefits),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            textAlign = TextAlign.Center,
            color = JldTheme.colors.textBlack
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fills sample values by assigning directly to the state's properties, the same path
            // the fields below use. The sex comes from the server value "M" through
            // UserSex.fromServerValue.
            UatAutofillButton(
                onClick = {
                    state.firstName = "Jan"
                    state.lastName = "Kowalski"
                    state.sex = UserSex.fromServerValue("M")
                    state.acceptConsent = true
                },
                text = stringResource(R.string.label_uat_get_and_fill_sample_data),
                popupImmediately = false
            )
            JldStandardTextField(
                description = stringResource(R.string.label_firstname),
                value = state.firstName,
                onValueChange = { state.firstName = it },
                placeholderValue = stringResource(R.string.label_your_firstname)
            )
            JldStandardTextField(
                description = stringResource(R.string.label_lastname),
                value = state.lastName,
                onValueChange = { state.lastName = it },
                placeholderValue = stringResource(R.string.label_your_lastname)
            )
            JldInputSection(sectionNameRes = R.string.label_sex) {
                val availableSexEntries = state.availableSexEntries
                // Labels are built from availableSexEntries in list order, and a chosen index is
                // mapped back through that same list. The highlighted item is state.sex?.ordinal,
                // which is null when no sex is set.
                JldDropdownRadio(
                    items = availableSexEntries.map {
                        stringResource(it.editableStringRes)
                    },
                    selected = state.sex?.ordinal,
                    onSelected = {
                        state.sex = availableSexEntries[it]
                    },
                    placeholder = stringResource(R.string.label_select),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The switch is bound to acceptConsentState rather than to an event, so toggling it
            // changes the state without calling onUiEvent.
            JLdSwitch(state.acceptConsentState)
            // Every link in the regulations text becomes a NavigateOutside event wrapping
            // WebDestination.Uri, so the view model decides how to open it.
            JldText(text = GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = { url ->
                onUiEvent(
                    GoogleValidateUiEvent.NavigateOutside(
                        WebDestination.Uri(
                            url
                        )
                    )
                )
            }))

        }
        // Kept local to this composable and starting at false, so the statement first appears
        // collapsed. Nothing here sets it back to false, so once expanded it stays expanded until
        // the value is forgotten.
        var showMore by remember { mutableStateOf(false) }
        // Only the expanded form has working links. Its URLs are routed the same way as the
        // regulations links above.
        if (showMore) {
            JldText(text = GDPR.statementEditProfile(onUrlClick = { url ->
                onUiEvent(
                    GoogleValidateUiEvent.NavigateOutside(
                        WebDestination.Uri(
                            url
                        )
                    )
                )
            }))
        } else {
            // Collapsed, plain-text preview of the statement; tapping expands it
            JldExpandableText(
                text = GDPR.statementEditProfile(onUrlClick = {}).toString().take(122),
                modifier = Modifier.clickableNoInteraction { showMore = true }
            )
        }
    }
}

/**
 * Renders the stateless overload once for each parameter from GoogleValidateParameterProvider,
 * wrapped in PreviewLayout with that parameter's coreBrand.
 */
@JldPreview
@Composable
private fun GoogleValidateScreenPreview(
    @PreviewParameter(provider = GoogleValidateParameterProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<GoogleValidateUiState>
) {
    PreviewLayout(
        coreBrand = parameter.coreBrand
    ) {
        GoogleValidateScreen(parameter.data)
    }
}

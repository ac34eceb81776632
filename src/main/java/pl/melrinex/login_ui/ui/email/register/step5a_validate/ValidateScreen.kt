/*
 * Renders the registration step where the user enters first and last name, sex, a password typed
 * twice and a consent switch, then taps Next. The public ValidateScreen gets a Hilt view model,
 * collects its uiState flow and hands the value to the private overload, which draws the scaffold,
 * the scrollable form and the bottom button. Form fields write straight into the mutable
 * properties of ValidateScreenUiState. Only closing, opening a link and pressing Next are sent as
 * ValidateScreenUiEvent values to the view model's onUiEvent.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JLdSwitch
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldDropdownRadio
import pl.melrinex.design.redesign.composable.JldExpandableText
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.PasswordTextField
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.uat_data.UatSample
import pl.melrinex.user_data.domain.UserSex

/**
 * Collecting uiState with collectAsState makes this recompose on every new emission; isLoading is
 * not passed, so it keeps its default of false on this path.
 */
@Composable
internal fun ValidateScreen(model: ValidateViewModel = hiltViewModel()) {
    ValidateScreen(
        model.uiState.collectAsState().value,
        onUiEvent = model::onUiEvent,
    )
}

/**
 * Stateless overload driven only by its arguments; the defaults let the preview call it with a
 * state alone, where events are dropped and no progress is shown.
 */
@Composable
private fun ValidateScreen(
    state: ValidateScreenUiState,
    isLoading: Boolean = false,
    onUiEvent: (ValidateScreenUiEvent) -> Unit = {},
) {
    JldScaffold(
        topBar = {
            InterruptTopAppBar(
                onClose = { onUiEvent(ValidateScreenUiEvent.InterruptRegistration) },
            )
        },
    ) { innerPadding ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(innerPadding),
            content = {
                ValidateContent(state) {
                    // Link URIs clicked in the consent texts arrive here already wrapped as
                    // NavDestination, so all outside navigation goes through the view model as
                    // NavigateOutside.
                    onUiEvent(ValidateScreenUiEvent.NavigateOutside(it))
                }
            },
            hasContentVerticalScroll = true,
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA {
                    // Next stays disabled until state.isReadyToValidate is true; the form itself
                    // never sends Validate, only this click does.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_next),
                        enabled = state.isReadyToValidate,
                        onClick = { onUiEvent(ValidateScreenUiEvent.Validate) },
                    )
                }
            },
        )
    }
}

@Composable
private fun ValidateContent(
    state: ValidateScreenUiState,
    onNavigateOutside: (NavDestination) -> Unit,
) {
    // Outer column spaces the logo, heading, field group, consent row and statement 32 dp apart,
    // while the inner field group below uses 20 dp.
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MelriNexLogo(
            modifier = Modifier.padding(top = 44.dp),
        )
        JldText(
            text = stringResource(R.string.label_create_loyalty_card_benefits),
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Test autofill fills every field at once, including the consent flag; sex is built
            // from the server value "M", and password and repeated come from two separate
            // createLoginPassword calls.
            UatAutofillButton(
                onClick = {
                    state.firstName = "Jan"
                    state.lastName = "Kowalski"
                    state.sex = UserSex.fromServerValue("M")
                    state.password = UatSample.createLoginPassword()
                    state.repeated = UatSample.createLoginPassword()
                    state.acceptConsent = true
                },
                text = stringResource(R.string.label_uat_get_and_fill_sample_data),
                popupImmediately = false,
            )
            // Each keystroke is assigned directly to state.firstName, so the text field shows
            // whatever the state holds on the next recomposition.
            JldStandardTextField(
                description = stringResource(R.string.label_firstname),
                value = state.firstName,
                onValueChange = { state.firstName = it },
                placeholderValue = stringResource(R.string.label_your_firstname),
            )
            JldStandardTextField(
                description = stringResource(R.string.label_lastname),
                value = state.lastName,
                onValueChange = { state.lastName = it },
                placeholderValue = stringResource(R.string.label_your_lastname),
            )
            JldInputSection(sectionNameRes = R.string.label_sex) {
                // Kept in one local so the index returned by onSelected looks up the same list
                // that produced the labels.
                val availableSexEntries = state.availableSexEntries
                // The selected row is state.sex's ordinal, so it marks the right label only while
                // availableSexEntries keeps each entry at its ordinal position; a null sex leaves
                // nothing selected.
                JldDropdownRadio(
                    selected = state.sex?.ordinal,
                    items = availableSexEntries.map { stringResource(it.editableStringRes) },
                    placeholder = stringResource(R.string.label_select),
                    modifier = Modifier.fillMaxWidth(),
                    onSelected = { state.sex = availableSexEntries[it] },
                )
            }
            JldDivider()
            JldText(
                text = stringResource(R.string.label_password_requirements_instruction),
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            )
            // Holds the first password entry; the repeat below writes to a separate property,
            // state.repeated.
            JldInputSection(sectionNameRes = R.string.label_password) {
                PasswordTextField(
                    value = state.password,
                    onValueChange = { state.password = it },
                    placeholderValue = stringResource(R.string.label_type_your_new_password),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Holds the second password entry in state.repeated, separate from the first.
            JldInputSection(sectionNameRes = R.string.label_repeat_password) {
                PasswordTextField(
                    value = state.repeated,
                    onValueChange = { state.repeated = it },
                    placeholderValue = stringResource(R.string.label_repeat_your_new_password),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The switch reads and writes acceptConsentState directly, so consent changes bypass
            // onUiEvent like the other fields.
            JLdSwitch(checkedState = state.acceptConsentState)
            JldText(
                text = GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = {
                    onNavigateOutside(WebDestination.Uri(it))
                }),
            )
        }
        // Expansion lives only in this composition via remember, not in the UI state, so it
        // returns to collapsed if the content leaves composition; nothing here sets it back to
        // false.
        var expanded by remember { mutableStateOf(false) }
        // Expanded shows the full statement with working links. The collapsed branch passes an
        // empty link handler, turns the text into a plain string with toString and keeps at most
        // its first 122 characters.
        if (expanded) {
            JldText(
                text = GDPR.statementEditProfile(onUrlClick = {
                    onNavigateOutside(WebDestination.Uri(it))
                }),
            )
        } else {
            // Collapsed preview of the statement; tapping it shows the full, clickable text
            JldExpandableText(
                text = GDPR.statementEditProfile(onUrlClick = {}).toString().take(122),
                modifier = Modifier
                    .clickableNoInteraction { expanded = true },
            )
        }
    }
}

/**
 * Preview renders the stateless overload once for each parameter from ValidateParameterProvider,
 * wrapped in PreviewLayout with that parameter's coreBrand.
 */
@JldPreview
@Composable
private fun ValidateScreenPreview(
    @PreviewParameter(ValidateParameterProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<ValidateScreenUiState>,
) {
    PreviewLayout(
        coreBrand = parameter.coreBrand,
    ) {
        // Only the state is passed, so the preview shows no progress indicator and ignores every
        // event.
        ValidateScreen(parameter.data)
    }
}

/*
 * Renders a sign-up form that collects first name, last name, sex and a consent switch, then lets
 * the user ask for validation. The internal overload gets its view model through Hilt and collects
 * three flows from it: UI state, loading and error. It passes them to a stateless private overload
 * and shows an error dialog beside it. Typed values, the sex choice and the switch write straight
 * into the state object. Interrupting, validating and opening links are sent to the model as
 * AppleValidateUiEvent values.
 */
package pl.melrinex.login_ui.ui.social.apple.step3validate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
import pl.melrinex.design.redesign.composable.JldDropdownRadio
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldExpandableText
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JLdSwitch
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider.JldPreviewParameter
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.login_ui.ui.social.apple.step3validate.AppleValidateUiEvent.InterruptRegistration
import pl.melrinex.login_ui.ui.social.apple.step3validate.AppleValidateUiEvent.NavigateOutside
import pl.melrinex.login_ui.ui.social.apple.step3validate.AppleValidateUiEvent.Validate
import pl.melrinex.user_data.domain.UserSex

/**
 * By default hiltViewModel supplies the model, and a caller may pass another one. Each
 * collectAsState makes the screen recompose whenever that flow emits a new value.
 */
@Composable
internal fun AppleValidateScreen(
    model: AppleValidateViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()

    // Passing model::onUiEvent as a function keeps the inner overload free of the view model,
    // which lets the preview call it with only a state.
    AppleValidateScreen(
        state = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent
    )

    // Receives whatever the error flow last held; how a null value is handled is up to
    // JldGenericErrorDialog.
    JldGenericErrorDialog(error)
}

/**
 * The defaults for isLoading and onUiEvent let the preview render this with only a state, with
 * every event dropped.
 */
@Composable
private fun AppleValidateScreen(
    state: AppleValidateUiState,
    isLoading: Boolean = false,
    onUiEvent: (AppleValidateUiEvent) -> Unit = {},
) {
    JldScaffold(
        topBar = {
            InterruptTopAppBar {
                // Closing from the top bar is not handled here; it is reported as
                // InterruptRegistration for the model to act on.
                onUiEvent(InterruptRegistration)
            }
        }
    ) { paddings ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddings),
            showContentProgress = isLoading,
            hasContentVerticalScroll = true,
            content = {
                AppleValidateContent(
                    state = state,
                    onUiEvent = onUiEvent
                )
            },
            bottomSection = {
                JldBottomContentTypeA {
                    // Whether the button is enabled comes entirely from state.isReadyToValidate(),
                    // and a click only sends Validate, so the screen performs no checks of its
                    // own.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_next),
                        enabled = state.isReadyToValidate(),
                        onClick = {
                            onUiEvent(Validate)
                        }
                    )
                }
            }
        )
    }
}

/**
 * Unlike the outer overload, this body edits the state object in place and uses onUiEvent only for
 * tapped links.
 */
@Composable
private fun AppleValidateContent(
    state: AppleValidateUiState,
    onUiEvent: (AppleValidateUiEvent) -> Unit = {},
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
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Writes fixed sample values into all four form fields at once (first name, last name,
            // sex and consent). Because the state is changed directly, the next button can become
            // enabled without typing.
            UatAutofillButton(
                text = stringResource(R.string.label_uat_get_and_fill_sample_data),
                popupImmediately = false,
                onClick = {
                    state.apply {
                        firstName = "Jan"
                        lastName = "Kowalski"
                        sex = UserSex.fromServerValue("M")
                        acceptConsent = true
                    }
                }
            )

            // The field shows state.firstName and writes every change back to it, so the state
            // object is the only holder of the text; the last-name field below works the same way.
            JldStandardTextField(
                description = stringResource(R.string.label_firstname),
                value = state.firstName,
                onValueChange = {
                    state.firstName = it
                },
                placeholderValue = stringResource(R.string.label_your_firstname)
            )

            JldStandardTextField(
                description = stringResource(R.string.label_lastname),
                value = state.lastName,
                onValueChange = {
                    state.lastName = it
                },
                placeholderValue = stringResource(R.string.label_your_lastname)
            )

            JldInputSection(
                sectionNameRes = R.string.label_sex
            ) {
                with(state) {
                    // Inside with(state), availableSexEntries and sex resolve on the state. The
                    // labels follow the order of availableSexEntries, and a picked index is mapped
                    // back through that same list, so picking index 1 stores
                    // availableSexEntries[1]. The highlighted row is sex's ordinal, and it is null
                    // when nothing has been chosen.
                    JldDropdownRadio(
                        items = availableSexEntries.map { stringResource(it.editableStringRes) },
                        selected = sex?.ordinal,
                        onSelected = { index ->
                            sex = availableSexEntries[index]
                        },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = stringResource(R.string.label_select)
                    )
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The switch is bound to acceptConsentState itself rather than to a value plus a
            // callback, so toggling it changes the state with no event.
            JLdSwitch(state.acceptConsentState)

            // Links are not opened here. Each tapped URI is wrapped in WebDestination.Uri and sent
            // as NavigateOutside.
            JldText(GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = { uri ->
                onUiEvent(NavigateOutside(WebDestination.Uri(uri)))
            }))
        }

        // Starts collapsed and survives recomposition. Nothing in this composable sets it back to
        // false once it is true.
        var isExpanded by remember { mutableStateOf(false) }

        if (isExpanded) {
            JldText(text = GDPR.statementEditProfile(onUrlClick = { uri ->
                onUiEvent(NavigateOutside(WebDestination.Uri(uri)))
            }))
        } else {
            // The collapsed form turns the statement into a plain String with toString, with an
            // empty link callback, and keeps only its first 122 characters. Tapping it swaps in
            // the full statement, whose links do send events.
            JldExpandableText(
                text = GDPR
                    .statementEditProfile(onUrlClick = { })
                    .toString()
                    .take(122),
                modifier = Modifier.clickableNoInteraction {
                    isExpanded = true
                },
            )
        }
    }
}

/**
 * The states come from AppleValidateParameterProvider, and each parameter's coreBrand is handed to
 * PreviewLayout. isLoading stays false and events are dropped by the default onUiEvent.
 */
@JldPreview
@Composable
private fun AppleValidateScreenPreview(
    @PreviewParameter(AppleValidateParameterProvider::class)
    parameter: JldPreviewParameter<AppleValidateUiState>,
) {
    PreviewLayout(
        coreBrand = parameter.coreBrand
    ) {
        AppleValidateScreen(
            state = parameter.data
        )
    }
}

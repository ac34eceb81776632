/*
 * Renders the create-password step of email registration: a title whose subtitle bolds the user's
 * email, a sample-password fill button, two password fields and a primary button. The public
 * overload collects the view model's UI state, loading flag and error as Compose state and passes
 * plain values to a stateless private overload. That overload reports top-bar close and button
 * clicks as CreatePasswordUiEvent values through onUiEvent. Text edits skip events entirely and
 * are written straight into the shared uiState object's password and repeated properties, where
 * the view model can read them.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.PasswordTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.InterruptLoginTopAppBar
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.uat_data.UatSample

@Composable
fun CreatePasswordScreen(
    model: CreatePasswordViewModel = hiltViewModel()
) {
    // collectAsState subscribes to each flow, and reading .value below makes the screen recompose
    // whenever uiState or isLoading emits.
    val uiState = model.uiState.collectAsState()
    val isLoading = model.isLoading.collectAsState()

    // The dialog receives the latest error value on every recomposition, so what it shows follows
    // the view model's error flow.
    JldGenericErrorDialog(error = model.error.collectAsState().value)

    // Delegating to the stateless overload lets the preview render without a view model; the bound
    // reference model::onUiEvent routes every event to this view model instance.
    CreatePasswordScreen(
        uiState = uiState.value,
        isLoading = isLoading.value,
        onUiEvent = model::onUiEvent
    )
}

/**
 * The defaults let callers pass only uiState: isLoading starts false and onUiEvent ignores events,
 * so clicks in a preview do nothing.
 */
@Composable
private fun CreatePasswordScreen(
    uiState: CreatePasswordUiState,
    isLoading: Boolean = false,
    onUiEvent: (CreatePasswordUiEvent) -> Unit = {}
) {
    // imePadding is applied after the scaffold's inner padding, so the layout also shrinks by the
    // keyboard height and the bottom button section stays visible while typing.
    JldScaffold(
        topBar = {
            InterruptLoginTopAppBar(
                onClose = { onUiEvent(CreatePasswordUiEvent.InterruptRegistration) }
            )
        },
        content = { innerPadding ->
            JldScreenLayoutTypeA(
                modifier = Modifier
                    .padding(innerPadding)
                    .imePadding(),
                showContentProgress = isLoading,
                hasContentVerticalScroll = true,
                content = { CreatePasswordContent(uiState = uiState) },
                bottomSection = {
                    JldBottomContentTypeA {
                        // The button is enabled only while uiState.isPasswordValid is true.
                        // CreatePassword carries no payload, so the handler must read both
                        // passwords from the shared uiState.
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.label_create_password),
                            enabled = uiState.isPasswordValid,
                            onClick = { onUiEvent(CreatePasswordUiEvent.CreatePassword) }
                        )
                    }
                }
            )
        }
    )
}

/**
 * The 16.dp spacing sits between each child: the title section, the fill button and both input
 * sections.
 */
@Composable
private fun CreatePasswordContent(uiState: CreatePasswordUiState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // uiState.email is both the format argument of the subtitle and the text to bold, so it is
        // the email inside the formatted subtitle that gets emphasized.
        TitleSubtitleBoldingSection(
            title = stringResource(id = R.string.label_create_password),
            subtitle = stringResource(id = R.string.label_password_requirements_instruction, uiState.email),
            modifier = Modifier.padding(top = 44.dp),
            boldTextOccurrence = uiState.email
        )

        // Fills both fields from separate calls to UatSample.createLoginPassword, writing into
        // uiState the same way typing does.
        UatAutofillButton(
            onClick = {
                uiState.password = UatSample.createLoginPassword()
                uiState.repeated = UatSample.createLoginPassword()
            },
            text = stringResource(id= R.string.label_uat_get_and_fill_sample_password),
            popupImmediately = false
        )

        // Each keystroke is written into uiState.password, and the field reads it back as value,
        // so the field shows whatever the state holds. ImeAction.Next here and Done below set the
        // keyboard's action key for each field.
        JldInputSection(
            sectionNameRes = R.string.label_password,
            content = {
                PasswordTextField(
                    value = uiState.password,
                    onValueChange = { uiState.password = it },
                    placeholderValue = stringResource(id = R.string.label_type_your_new_password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )

        // This field only stores the second entry; nothing in this function compares it with
        // password.
        JldInputSection(
            sectionNameRes = R.string.label_repeat_password,
            content = {
                PasswordTextField(
                    value = uiState.repeated,
                    onValueChange = { uiState.repeated = it },
                    placeholderValue = stringResource(id = R.string.label_repeat_your_new_password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )
    }
}

/**
 * One preview is rendered per parameter from CreatePasswordParamProvider. Each parameter supplies
 * the brand for PreviewLayout and the uiState passed to the stateless overload.
 */
@JldPreview
@Composable
private fun CreatePasswordScreenPreview(
    @PreviewParameter(CreatePasswordParamProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<CreatePasswordUiState>
) {
    PreviewLayout(
        coreBrand = parameter.coreBrand,
        block = { CreatePasswordScreen(uiState = parameter.data) }
    )
}

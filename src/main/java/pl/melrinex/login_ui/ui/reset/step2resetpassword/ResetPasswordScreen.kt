/*
 * Renders the second step of a password reset, where the user types a new password twice and sends
 * actions back as ResetPasswordUiEvent values. The public composable collects uiState, isLoading
 * and error from the view model and passes them to a stateless private overload, which builds the
 * top bar, content and bottom button. The back arrow and the system back gesture both send
 * FinishResetPassword, and the button sends ChangePassword. Typing sends no event: each field
 * writes straight into the password or repeated property of the state object that the view model
 * exposes.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.PasswordTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.uat_data.UatSample

@Composable
fun ResetPasswordScreen(model: ResetPasswordViewModel = hiltViewModel()) {

    // Collecting these flows as state makes the screen recompose each time the view model emits a
    // new value on any of them.
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()

    val error by model.error.collectAsState()
    // The dialog sits beside the scaffold, not inside it, and receives every error value that the
    // view model emits.
    JldGenericErrorDialog(
        error = error
    )

    // Remembering the bound reference keyed on model gives children the same onUiEvent across
    // recompositions, so they don't see a new lambda each time. Only a different model instance
    // produces a new reference.
    ResetPasswordScreen(
        state = uiState,
        isLoading = isLoading,
        onUiEvent = remember(model) { model::onUiEvent }
    )
}

/**
 * The defaults let the preview pass only a state and get a working screen with no view model.
 */
@Composable
private fun ResetPasswordScreen(
    state: ResetPasswordUiState,
    isLoading: Boolean = false,
    onUiEvent: (ResetPasswordUiEvent) -> Unit = {}
) {
    // imePadding on the layout adds the keyboard's inset as padding, which keeps the bottom button
    // visible while a field is being edited.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeA(
                title = stringResource(R.string.label_logging_in),
                customOnBackClick = remember(onUiEvent) { { onUiEvent(ResetPasswordUiEvent.FinishResetPassword) } },
            )
        }
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .imePadding(),

            content = {
                ResetPasswordContent(state)
            },
            showContentProgress = isLoading,

            bottomSection = {
                JldBottomContentTypeA {
                    // The button stays disabled until isPasswordValid passes, so ChangePassword
                    // cannot be sent from here with invalid input.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_change_password),
                        enabled = state.isPasswordValid,
                        onClick = remember(onUiEvent) { { onUiEvent(ResetPasswordUiEvent.ChangePassword) } }
                    )
                }
            }
        )
    }

    // This handler catches the system back gesture and sends the same FinishResetPassword event as
    // the top bar arrow, so both exits go through the view model.
    BackHandler(onBack = remember(onUiEvent) { { onUiEvent(ResetPasswordUiEvent.FinishResetPassword) } })

}

@Composable
private fun ResetPasswordContent(state: ResetPasswordUiState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The email is used twice: it fills the subtitle's format argument and is also passed as
        // the text to bold inside that subtitle.
        TitleSubtitleBoldingSection(
            modifier = Modifier.padding(top = 44.dp),
            title = stringResource(R.string.label_password_reset),
            subtitle = stringResource(R.string.label_reset_password_instructions, state.email),
            boldTextOccurrence = state.email
        )

        // The onClick lambda below is remembered per state object, so when a new state arrives,
        // the generated values are written into that current object rather than an old one.
        UatAutofillButton(
            text = stringResource(R.string.label_uat_get_and_fill_sample_password),
            onClick = remember(state) {
                {
                    // Each field gets its own call to createLoginPassword. Whether the two values
                    // match depends on what that function returns, and that in turn affects
                    // whether isPasswordValid lets the button enable.
                    state.password = UatSample.createLoginPassword()
                    state.repeated = UatSample.createLoginPassword()
                }
            },
            popupImmediately = false
        )

        // The first field uses ImeAction.Next to move on to the repeat field, while the second
        // uses Done. Both write into the shared state object rather than sending an event.
        JldInputSection(
            sectionNameRes = R.string.label_password,
            content = {
                PasswordTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.password,
                    onValueChange = remember(state) { { state.password = it } },
                    placeholderValue = stringResource(R.string.label_type_your_new_password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                )
            })

        JldInputSection(
            sectionNameRes = R.string.label_repeat_password,
            content = {
                PasswordTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.repeated,
                    onValueChange = remember(state) { { state.repeated = it } },
                    placeholderValue = stringResource(R.string.label_repeat_your_new_password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                )
            })
    }
}

/**
 * Each parameter from ResetPasswordParamProvider renders one preview, with its coreBrand applied
 * through PreviewLayout, and the state goes to the stateless overload.
 */
@JldPreview
@Composable
private fun ResetPasswordScreenPreview(
    @PreviewParameter(ResetPasswordParamProvider::class) state: JldPreviewParameterProvider.JldPreviewParameter<ResetPasswordUiState>
) {
    PreviewLayout(coreBrand = state.coreBrand) {
        ResetPasswordScreen(state.data)
    }
}

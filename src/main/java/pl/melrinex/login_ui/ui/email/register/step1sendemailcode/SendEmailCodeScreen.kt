/*
 * Runs the registration step where the user sees their prefilled e-mail address and asks for a
 * verification code to be sent to it. A stateful entry point gets its view model through Hilt. It
 * turns the view model's UI state, loading flag and error into Compose state, then passes them to
 * a stateless overload. That overload only renders the screen and reports taps as
 * SendAuthEmailToken and InterruptRegistration values of SendEmailCodeUiEvent, which go back
 * through the view model's onUiEvent. Because rendering does not depend on the view model, the
 * preview can call it with a plain state object.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.InterruptTopAppBar
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection

@Composable
internal fun SendEmailCodeScreen(
    model: SendEmailCodeViewModel = hiltViewModel()
) {
    // Each collectAsState subscribes while this composable is in composition, and every new
    // emission recomposes the screen with the latest value.
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    // The dialog gets the current error on every recomposition and is composed next to the screen
    // layout, not in place of it.
    JldGenericErrorDialog(error)
    SendEmailCodeScreen(
        state = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent
    )
}

/**
 * Thanks to the defaults for isLoading and onUiEvent, a caller can pass only a state; with the
 * default lambda, taps do nothing.
 */
@Composable
internal fun SendEmailCodeScreen(
    state: SendEmailCodeUiState,
    isLoading: Boolean = false,
    onUiEvent: (SendEmailCodeUiEvent) -> Unit = {}
) {
    // The close action in the top bar does not navigate by itself. It sends InterruptRegistration
    // and leaves the handling to whoever supplied onUiEvent.
    JldScaffold(
        topBar = { InterruptTopAppBar(onClose = { onUiEvent(SendEmailCodeUiEvent.InterruptRegistration) }) },
        content = { pad ->
            JldScreenLayoutTypeA(
                modifier = Modifier
                    .padding(pad),
                showContentProgress = isLoading,
                hasContentVerticalScroll = true,
                content = {
                    SendEmailContent(state.email)
                },
                bottomSection = {
                    JldBottomContentTypeA {
                        // The event carries no data, so the handler must get the address to send
                        // to from its own state, not from this screen.
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.label_send_verification_code),
                            onClick = { onUiEvent(SendEmailCodeUiEvent.SendAuthEmailToken) }
                        )
                    }
                }
            )

        })
}

/**
 * Takes only the e-mail string rather than the whole state, so this part recomposes only on what
 * it shows.
 */
@Composable
private fun SendEmailContent(
    email: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_account_registration),
            subtitle = stringResource(R.string.label_no_account_found_register_prompt),
            modifier = Modifier.padding(top = 44.dp)
        )
        // The e-mail is shown prefilled and is not editable here
        JldStandardTextField(
            value = email,
            onValueChange = { },
            placeholderValue = "",
            description = stringResource(R.string.label_email_address),
            modifier = Modifier.fillMaxWidth(),
            iconDrawableRes = R.drawable.icon_20_contact_default,
            enabled = false
        )
    }
}

/**
 * Uses the stateless overload, so the preview needs no Hilt view model; the defaults give a
 * non-loading screen whose taps are ignored.
 */
@Composable
@JldPreview
private fun SendEmailCodeScreenPreview() = PreviewLayout {
    SendEmailCodeScreen(
        state = SendEmailCodeUiState("example@gmail.com")
    )
}

/*
 * Shows the SMS-code confirmation step of profile editing and connects it to
 * UserEditProfileViewModel. The outer screen owns the code text state and passes it to the content
 * composable. That composable fills the state from typing or SMS autofill, and the button sends it
 * as a ConfirmCodeEntered event. Loading and error values are collected from the view model, and a
 * Confirmed effect from its uiEffect flow calls dataConfirmed. A BadRequestError opens the generic
 * error dialog, while any other non-null error is only logged.
 */
package pl.melrinex.user_ui.edit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.ui.compose.otp.JldSmsAutofill
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.user_ui.R
import pl.melrinex.user_ui.edit.UserEditProfileUIEffect
import pl.melrinex.user_ui.edit.UserEditProfileUIEvent
import pl.melrinex.user_ui.edit.UserEditProfileViewModel

import timber.log.Timber

@Composable
fun UserEditConfirmProfileScreen(
    userEditProfileViewModel: UserEditProfileViewModel,
    navigator: Navigator,
    dataConfirmed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JldScaffold(
        topBar = {},
    ) { paddingValues ->

        val smsCode = remember { mutableStateOf("") }
        // Only the BadRequestError branch below writes this flag, so once it is true nothing on
        // this screen sets it back to false.
        val showError = remember { mutableStateOf(false) }

        JldGenericErrorDialog(
            showError = showError.value
        )

        val isLoading by userEditProfileViewModel.isLoading.collectAsState()

        val error by userEditProfileViewModel.error.collectAsState()

        // This when runs on every recomposition, so a non-null error that is not a BadRequestError
        // is logged again each time the screen recomposes while it stays set.
        when(val err = error) {
            is PragmatistsError.BadRequestError -> {
                showError.value = true
            }
            else -> {
                err?.let { Timber.e(it) }
            }
        }

        val effectFlow = userEditProfileViewModel.uiEffect
        // Keyed on the flow object, so collection restarts only if uiEffect returns a different
        // flow instance. It is cancelled when this screen leaves composition, and Updated effects
        // are received but trigger nothing here.
        LaunchedEffect(effectFlow) {
            effectFlow.collect { effect ->
                when (effect) {
                    is UserEditProfileUIEffect.Confirmed -> dataConfirmed()
                    is UserEditProfileUIEffect.Updated -> {

                    }
                }
            }
        }

        JldScreenLayoutTypeA(
            modifier = modifier.padding(paddingValues),
            content = {
                UserEditConfirmProfileScreenContent(
                    navigator = navigator,
                    smsCodeState = smsCode
                )
            },
            hasContentVerticalScroll = true,
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA {
                    // Enabled as soon as the code holds any non-whitespace character. For example,
                    // "" or "   " keeps it disabled, but "1" enables it, because the length is not
                    // checked.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_next),
                        enabled = !smsCode.value.isBlank(),
                        onClick = remember(userEditProfileViewModel) {
                            {
                                // The remembered lambda reads smsCode.value at click time, not
                                // when it was created, so it always sends the current text.
                                userEditProfileViewModel.onUIEvent(UserEditProfileUIEvent.ConfirmCodeEntered(smsCode.value))
                            }
                        }
                    )
                }
            }
        )
    }
}

/**
 * Holds no state of its own and writes only to the MutableState the caller passes in.
 */
@Composable
fun UserEditConfirmProfileScreenContent(
    navigator: Navigator,
    smsCodeState: MutableState<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MelriNexLogo(
            Modifier.padding(top = 24.dp)
        )

        JldText(
            stringResource(R.string.label_identity_verification_sms_instruction),
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
        )

        // The numeric keyboard is only a hint. onValueChange stores the text exactly as typed,
        // without filtering.
        JldStandardTextField(
            modifier = Modifier.padding(top = 24.dp),
            description = stringResource(R.string.label_sms_code),
            value = smsCodeState.value,
            placeholderValue = stringResource(R.string.label_sms_code),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = remember(smsCodeState) { { smsCodeState.value = it } },
        )

        // Autofill writes into the same state as the text field, so an arriving token replaces
        // whatever was typed.
        JldSmsAutofill(
            onSmsToken = remember(smsCodeState) { { smsCodeState.value = it } }
        )

        JldText(
            modifier = Modifier.padding(top = 24.dp),
            text = GDPR.statementProfile({
                // A link tapped in the statement text is opened through the navigator as a web Uri
                // destination.
                navigator.navigateTo(WebDestination.Uri(it))
            })
        )
    }
}

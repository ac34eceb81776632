/*
 * Shows the email entry step of an email code flow and hands the typed address to `onSendEmail`.
 * The scaffold overload picks the top bar from `isOptional`, puts the content overload inside it
 * and owns the skip dialog's visibility flag. The content overload owns the typed text and enables
 * Next only while `validEmail` accepts it. Skipping always goes through the dialog: the bar action
 * only opens it, and `onSkip` runs only after the user confirms.
 */
package pl.melrinex.user_ui.emailcode.step1email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.melrinex.core.ext.validEmail
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldLottieAnimation
import pl.melrinex.design.redesign.composable.JldLottieSource
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeB
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.user_ui.R
import pl.melrinex.user_ui.emailcode.UserEmailSkipDialog

/**
 * Full screen with scaffold, top bar and skip dialog. In required mode nothing can set the dialog
 * flag, so the dialog never shows.
 */
@Composable
fun UserEmailCodeEmailScreen(
    isOptional: Boolean,
    onSendEmail: (email: String) -> Unit,
    onSkip: () -> Unit
) {
    // Remembered so the dialog stays open across recompositions. Only the Skip action sets it to
    // true.
    val openDialog = remember { mutableStateOf(false) }

    JldScaffold(
        topBar = {
            if (isOptional) {
                // The Skip action sets the flag instead of calling `onSkip`, so leaving the step
                // needs a second, confirming tap.
                JldTopAppBarTypeB(
                    title = stringResource(R.string.label_email_address),
                    textAction = stringResource(R.string.label_skip),
                    onClick = {
                        openDialog.value = true
                    }
                )
            } else {
                JldTopAppBarTypeA(title = stringResource(R.string.label_email_address))
            }
        }) { paddingValues ->

        UserEmailCodeEmailScreen(isOptional, onSendEmail, Modifier.padding(paddingValues))

        // Always composed, and shown only while the flag is true. `onConfirm` clears the flag
        // before calling `onSkip`, so the dialog closes whatever the caller does next.
        UserEmailSkipDialog(
            openDialog = openDialog.value,
            onConfirm = {
                openDialog.value = false
                onSkip()
            },
            onDismiss = {
                openDialog.value = false
            }
        )
    }
}

/**
 * Form body without a bar or dialog, so a caller can place it in any layout through `modifier`.
 */
@Composable
fun UserEmailCodeEmailScreen(
    isOptional: Boolean,
    onSendEmail: (email: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimen20dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Remembered inside this overload, so the typed text is lost if the content leaves
        // composition.
        val email = remember { mutableStateOf("") }
        // `weight(1f)` gives this column the leftover height. The form scrolls inside it while the
        // button column stays fixed at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MelriNexLogo(
                modifier = Modifier.padding(top = dimen20dp),
            )

            // The wording switches with `isOptional` to tell the user whether the step is
            // required.
            JldText(
                text = if (isOptional) {
                    stringResource(R.string.label_provide_and_verify_email)
                } else {
                    stringResource(R.string.label_must_provide_and_verify_email_to_proceed)
                },
                modifier = Modifier.padding(top = 40.dp),
                textAlign = TextAlign.Center,
            )

            JldInputSection(
                modifier = Modifier.padding(top = 32.dp),
                title = stringResource(id = R.string.label_email_address)
            ) {
                JldTextFieldBordered(
                    value = email.value,
                    onValueChange = { email.value = it },
                    placeholderValue = stringResource(R.string.label_type_email),
                    prefix = {
                        JldLottieAnimation(
                            modifier = Modifier.size(24.dp),
                            source = JldLottieSource.Resource(R.raw.animation_mail_black),
                        )
                    },
                )
            }
        }

        Column(
          horizontalAlignment = Alignment.Start
        ) {
            // `onSendEmail` gets the text exactly as typed, and the button stays disabled until
            // `validEmail` returns true for it.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                text = stringResource(R.string.label_next),
                enabled = email.value.validEmail,
                onClick = {
                    onSendEmail(email.value)
                },
            )
        }
    }
}

/*
 * Renders the step where the user types the numeric code sent to their email, with a resend link
 * and a Next button that submits it. The public composable builds the scaffold and picks the top
 * bar from renderData.isOptional. In the optional flow, Skip opens a confirmation dialog whose
 * visibility is local state, and confirming calls onSkip. The private overload lays out a
 * scrollable area above a bottom button area. The typed code lives in renderData.emailCodeState,
 * which the field writes directly and the button reads.
 */
package pl.melrinex.user_ui.emailcode.step2code

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeB
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.user_ui.R
import pl.melrinex.user_ui.emailcode.UserEmailSkipDialog
import pl.melrinex.user_ui.emailcode.UserEmailCodeUiState

/**
 * Public entry point. It takes onSkip but no modifier, so the content always gets exactly the
 * scaffold's inner padding.
 */
@Composable
internal fun UserEmailCodeCodeScreen(
    renderData: UserEmailCodeUiState.RenderData,
    onSendCode: (email: String) -> Unit,
    onResendEmailCode: () -> Unit,
    onRequestFakeEmailCode: () -> Unit,
    onSkip: () -> Unit
) {
    // Dialog visibility is held with remember, not rememberSaveable, so it survives recomposition
    // but resets to hidden if the composition is recreated.
    var showSkipDialog by remember { mutableStateOf(false) }

    JldScaffold(
        topBar = {
            if (renderData.isOptional) {
                // Only the optional flow shows a Skip action. Tapping it just opens the dialog, so
                // onSkip is not called without confirmation.
                JldTopAppBarTypeB(
                    title = stringResource(R.string.label_email_address),
                    textAction = stringResource(R.string.label_skip),
                    onClick = { showSkipDialog = true },
                )
            } else {
                // In the non-optional flow the bar shows only the title, so the step cannot be
                // skipped from the top bar.
                JldTopAppBarTypeA(stringResource(R.string.label_email_address))
            }
        }
    ) { padding ->
        UserEmailCodeCodeScreen(
            renderData = renderData,
            onSendCode = onSendCode,
            onResendEmailCode = onResendEmailCode,
            onRequestFakeEmailCode = onRequestFakeEmailCode,
            modifier = Modifier.padding(padding)
        )

        // Both callbacks clear the flag first so the dialog closes. Only onConfirm then calls
        // onSkip, and dismissing leaves the user on this step.
        UserEmailSkipDialog(
            openDialog = showSkipDialog,
            onConfirm = {
                showSkipDialog = false
                onSkip()
            },
            onDismiss = { showSkipDialog = false }
        )
    }
}

/**
 * Overload resolution tells this apart from the public function: it takes a modifier instead of
 * onSkip, which is why the scaffold content reaches it.
 */
@Composable
private fun UserEmailCodeCodeScreen(
    renderData: UserEmailCodeUiState.RenderData,
    onSendCode: (email: String) -> Unit,
    onResendEmailCode: () -> Unit,
    onRequestFakeEmailCode: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column splits the height: the weighted scroll area takes what remains, and the
    // button column stays pinned at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimen20dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight gives the scroll area only the height left after the button column, so long
        // content scrolls instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The padding comes before the click handler, so the 20dp gap above the logo is not
            // part of the tappable area.
            MelriNexLogo(
                modifier = Modifier
                    .padding(top = dimen20dp)
                    .clickableNoInteraction {
                        // Fake codes can only be requested in dev flavors
                        if ("pljldProd".contains("dev")) {
                            onRequestFakeEmailCode()
                        }
                    }
            )
            JldText(
                text = stringResource(R.string.label_type_code_from_email),
                modifier = Modifier.padding(top = 40.dp),
                textAlign = TextAlign.Center,
            )
            JldInputSection(
                modifier = Modifier.padding(top = 32.dp),
                sectionNameRes = R.string.label_email_code,
            ) {
                // Value and updates go straight through renderData.emailCodeState, so the render
                // data owns the typed code. KeyboardType.Number only chooses the keyboard shown
                // and does not filter the characters entered.
                JldTextFieldBordered(
                    value = renderData.emailCodeState,
                    onValueChange = { renderData.emailCodeState = it },
                    placeholderValue = stringResource(R.string.label_type_email_code),
                    prefix = {},
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                )
            }
            // The character offset that ClickableText passes to onClick is ignored, so a tap
            // anywhere on the label resends the code.
            ClickableText(
                text = buildAnnotatedString {
                    // The theme text style is converted to a SpanStyle so its tan colour and 18sp
                    // size apply to the appended label.
                    withStyle(
                        style = JldTheme.typography.textNormal.copy(
                            color = JldTheme.colors.textTan,
                            fontSize = 18.sp
                        ).toSpanStyle()
                    ) {
                        append(stringResource(R.string.label_resend_code))
                    }
                },
                modifier = Modifier.padding(top = 20.dp),
                onClick = { onResendEmailCode() }
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The button is enabled as soon as the field holds any character, with no length or
            // format check. For example, "1" enables it and is passed to onSendCode unchanged.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                text = stringResource(R.string.label_next),
                enabled = renderData.emailCodeState.isNotEmpty(),
                onClick = { onSendCode(renderData.emailCodeState) }
            )
        }
    }
}

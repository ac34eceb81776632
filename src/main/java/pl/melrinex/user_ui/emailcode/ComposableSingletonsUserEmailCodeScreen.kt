/*
 * Holds two composable lambdas that show centered, full-width 14 sp messages for the email-code
 * screen: one for an email already tied to another user, one for an invalid code.
 */
package pl.melrinex.user_ui.emailcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_ui.R

/**
 * Stored as a value so callers can pass it to any parameterless composable slot.
 */
val alreadyAssociatedWithAnotherUserText: @Composable () -> Unit = { 
    JldText(
        text = stringResource(R.string.label_email_already_associated_with_another_user),
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Uses the same styling as the message above; only the string resource differs.
 */
val invalidCodeText: @Composable () -> Unit = { 
    JldText(
        text = stringResource(R.string.label_invalid_code),
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
        modifier = Modifier.fillMaxWidth()
    )
}

/*
 * Holds shared composable lambdas for the email-code flow: centered text saying an email is needed
 * for loyalty points, and a ready-made skip dialog.
 */
package pl.melrinex.user_ui.emailcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.formatSemiBoldedString
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_ui.R

/**
 * formatSemiBoldedString combines two string resources into one text, which is then shown centered
 * across the full width at 14 sp in the theme's black text color.
 */
val emailRequiredForLoyaltyPointsText: @Composable () -> Unit = { 
    JldText(
        text = formatSemiBoldedString(
        stringResource(R.string.label_email_required_for_loyalty_points_part1),
        stringResource(R.string.label_email_required_for_loyalty_points_part2)
    ),
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Shows UserEmailSkipDialog with its single argument set to true.
 */
val emailSkipDialog: @Composable () -> Unit = { 
    UserEmailSkipDialog(true)
}

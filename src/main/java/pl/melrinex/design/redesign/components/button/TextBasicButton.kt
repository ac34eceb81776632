/*
 * Dialog-action button: a Material TextButton whose label is a JldText, both coloured with the
 * theme's textButtonContent.
 */
package pl.melrinex.design.redesign.components.button

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Plain text button for dialog actions, in the theme's text button colour.
 */
@Composable
fun TextBasicButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(contentColor = JldTheme.colors.textButtonContent),
    ) {
        // The colour is passed again here because JldText applies its own colour, black by
        // default, and does not take the button's content colour.
        JldText(
            text = text,
            color = JldTheme.colors.textButtonContent,
            style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
        )
    }
}

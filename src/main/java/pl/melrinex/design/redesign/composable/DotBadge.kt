/*
 * Draws a small round counter badge: a nullable count becomes a short label, which is centred in a
 * filled 16dp circle. Nothing is drawn when the count is null or zero.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun CounterDotBadge(
    value: Int?,
    modifier: Modifier = Modifier,
    textColor: Color = JldTheme.colors.counterBadgeContent,
    backgroundColor: Color = JldTheme.colors.counterBadgeContainer
) {
    // Returning early for null means no Box is emitted, so the caller's modifier takes no space.
    if (value == null)
        return

    // A zero count shows no badge; negative values show an empty dot
    val counter = when {
        // Counts above nine collapse to a fixed label, so 12 shows "9+" and the label never
        // exceeds two characters.
        value > 9 -> "9+"
        value in 1..9 -> value.toString()
        value < 0 -> " "
        else -> return
    }

    Box(
        modifier = modifier
            .size(16.dp)
            .background(
                color = backgroundColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text gets a fresh Modifier, so the caller's modifier sizes only the Box. Only the
        // font size is replaced in the theme's textNormal style.
        JldText(
            text = counter,
            modifier = Modifier,
            color = textColor,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 10.sp
            )
        )
    }
}

/*
 * Renders a stateless stepper row: a minus button, the current count, then a plus button. The
 * caller owns the count; each press only reports count minus or plus one through onCountChange,
 * and the number shown changes once the caller passes the new value back. Each button is disabled
 * at its bound, so presses never step past min or max.
 */
package pl.melrinex.design.redesign.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.JldTheme

const val PLUS_MINUS_DEFAULT_VALUE = 1

@Composable
fun PlusMinusCounter(
    count: Int,
    onCountChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    min: Int = 1,
    max: Int = Int.MAX_VALUE,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the default min of 1 and a count of 1, minus is disabled, so stepping down stops at
        // one.
        val enabledMinus = count > min
        PlusMinusCounterIcon(
            enabled = enabledMinus,
            drawableRes = R.drawable.ic_minus,
            onClick = { if (enabledMinus) onCountChange(count - 1) },
        )
        Spacer(Modifier.padding(start = dimen12dp))
        JldText(
            text = count.toString(),
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
        )
        Spacer(Modifier.padding(start = dimen12dp))
        // With max left at Int.MAX_VALUE, plus disables at that value, so count + 1 cannot
        // overflow.
        val enabledPlus = count < max
        PlusMinusCounterIcon(
            enabled = enabledPlus,
            drawableRes = R.drawable.ic_plus,
            onClick = { if (enabledPlus) onCountChange(count + 1) },
        )
    }
}

@Composable
private fun PlusMinusCounterIcon(
    enabled: Boolean,
    @DrawableRes drawableRes: Int,
    onClick: () -> Unit,
) {
    // The background is the cue that changes with the enabled state; the icon tint stays white
    // either way.
    val background = if (enabled) JldTheme.colors.iconTan else JldTheme.colors.iconPale
    // The click is checked against enabled here as well as passed to JldIconButton, so no step is
    // reported while disabled.
    JldIconButton(
        onClick = { if (enabled) onClick() },
        modifier = Modifier
            .background(background, CircleShape)
            .size(dimen32dp),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(drawableRes),
            contentDescription = "",
            tint = JldTheme.colors.iconWhite
        )
    }
}

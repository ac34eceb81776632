/*
 * Draws a Material 3 switch tied to a MutableState<Boolean> owned by the caller, with an optional
 * text label placed to its right. JldSwitchWithText lays out a Row that holds JLdSwitch and then
 * JldText. JLdSwitch reads the state to decide whether it is checked, writes the new value back on
 * each toggle, and then calls the caller's callback. Both composables take their colors from the
 * jldSwitchColors getter, which reads the current JldTheme palette.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Only the switch handles taps, because this Row adds no click handling of its own; tapping the
 * label leaves the state unchanged. The default textStyle is the theme's normal text with its size
 * overridden to 14sp.
 */
@Composable
fun JldSwitchWithText(
    text: String,
    checkedState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = JldTheme.typography.textNormal.copy(
        fontSize = 14.sp,
    ),
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The enabled flag only reaches the switch, so the label keeps the switchText color even
        // when the switch is disabled.
        JLdSwitch(checkedState, enabled = enabled, onCheckedChange = onCheckedChange)
        JldText(
            text = text,
            modifier = Modifier.padding(start = 6.dp),
            color = JldTheme.colors.switchText,
            style = textStyle,
        )
    }
}


val jldSwitchColors: SwitchColors
    @Composable
    get() = JldTheme.colors.let { colors ->
        SwitchDefaults.colors(
            checkedTrackColor = colors.switchCheckedTrack,
            uncheckedThumbColor = colors.switchUncheckedThumb,
            uncheckedTrackColor = colors.switchUncheckedTrack,
            uncheckedBorderColor = colors.switchUncheckedBorder,
            disabledCheckedThumbColor = colors.switchDisabledCheckedThumb,
            disabledCheckedTrackColor = colors.switchDisabledCheckedTrack,
            disabledCheckedBorderColor = colors.switchDisabledCheckedBorder,
            disabledUncheckedThumbColor = colors.switchDisabledUncheckedThumb,
            disabledUncheckedTrackColor = colors.switchDisabledUncheckedTrack,
            disabledUncheckedBorderColor = colors.switchDisabledUncheckedBorder,
        )
    }


/**
 * The passed state is the source of truth for the switch, and onCheckedChange is only an extra
 * notification after the state has been updated.
 */
@Composable
fun JLdSwitch(
    checkedState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) = Switch(
    checked = checkedState.value,
    onCheckedChange = remember(checkedState, onCheckedChange) {
        { checked ->
            checkedState.value = checked
            // The state is written before the callback runs, so a callback that reads
            // checkedState.value sees the new value. Because remember is keyed on both the state
            // and the callback, a new lambda from the caller on each recomposition builds a new
            // handler each time.
            onCheckedChange(checked)
        }
    },
    modifier = modifier,
    enabled = enabled,
    colors = jldSwitchColors,
)

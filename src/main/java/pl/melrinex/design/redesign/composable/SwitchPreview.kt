/*
 * Builds a preview that stacks two labeled switches 16dp apart: an enabled switch that starts
 * checked and a disabled switch that starts unchecked. The two switches own separate remembered
 * states, so toggling the first switch does not affect the second.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@JldPreview
@Composable
private fun JldSwitchWithTextPreview() {
    PreviewLayout {
        // The state is remembered outside the Column, so the checked value survives recomposition
        // when the enabled switch is toggled in an interactive preview.
        val checkedState = remember { mutableStateOf(true) }
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Passing enabled = true here only repeats the default value.
            JldSwitchWithText(
                text = "Some text for the switch",
                checkedState = checkedState,
                modifier = Modifier.padding(8.dp),
                enabled = true,
            )
            // The switch is disabled, so its inline remembered state is never toggled and it
            // always shows the disabled unchecked colors.
            JldSwitchWithText(
                text = "Some text for the disabled switch",
                checkedState = remember { mutableStateOf(false) },
                modifier = Modifier.padding(8.dp),
                enabled = false,
            )
        }
    }
}

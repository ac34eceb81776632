/*
 * Wraps the Material 3 Checkbox so that it uses the theme's checked colour by default and is not
 * enlarged to the minimum touch target size. The file-level opt-in is needed because that
 * enforcement setting is experimental API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.melrinex.design.redesign.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun JldCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = JldTheme.colors.checkboxCheckedColor
    )
) = run {
    // Turning enforcement off affects only the Checkbox inside this provider, not sibling
    // components in the caller.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource
        )
    }
}

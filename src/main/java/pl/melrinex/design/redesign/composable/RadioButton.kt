/*
 * Wraps the Material 3 radio button so its selected colour defaults to the theme's tan, passing
 * everything else straight through.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Passing null for onClick leaves the button not clickable on its own.
 */
@Composable
fun JldRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedColor: Color = JldTheme.colors.radioButtonSelectedTan,
) = RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    colors = RadioButtonDefaults.colors(
        selectedColor = selectedColor
    )
)

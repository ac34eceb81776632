/*
 * Declares the five text styles a brand typography provides, together with the raw style set they
 * come from.
 */
package pl.melrinex.design.redesign.theme.typography

import androidx.compose.ui.text.TextStyle
import pl.melrinex.design.redesign.theme.typography.raw.RawTextStyle

sealed class TypographyPalette(
    val headerBold: TextStyle,
    val textLight: TextStyle,
    val textNormal: TextStyle,
    val textMedium: TextStyle,
    val textBold: TextStyle,
) {
    /**
     * Because it is protected, only subclasses can read the raw set, while callers see just the
     * five resolved styles.
     */
    protected abstract val rawTextStyle: RawTextStyle
}

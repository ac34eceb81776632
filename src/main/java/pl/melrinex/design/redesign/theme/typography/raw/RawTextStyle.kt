/*
 * Declares the five named TextStyle slots that every subclass must pass in, marked stable for
 * Compose.
 */
package pl.melrinex.design.redesign.theme.typography.raw

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

@Stable
sealed class RawTextStyle(
    val playFairBold: TextStyle,
    val robotoLight: TextStyle,
    val robotoNormal: TextStyle,
    val robotoMedium: TextStyle,
    val robotoBold: TextStyle
)

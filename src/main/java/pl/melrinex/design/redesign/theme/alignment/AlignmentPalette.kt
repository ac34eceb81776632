/*
 * Sealed base holding the alignment a brand uses for underlined titles.
 */
package pl.melrinex.design.redesign.theme.alignment

import androidx.compose.ui.Alignment

sealed class AlignmentPalette(
    val underlineTitle: Alignment,
)

/*
 * COM_FP brand's alignments: underlined titles sit vertically centred at the start.
 */
package pl.melrinex.design.redesign.theme.alignment

import androidx.compose.ui.Alignment

object ComFPAlignmentPalette : AlignmentPalette(
    underlineTitle = Alignment.CenterStart,
)

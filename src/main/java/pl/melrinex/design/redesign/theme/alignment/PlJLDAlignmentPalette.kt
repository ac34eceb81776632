/*
 * PL_JLD brand's alignments: underlined titles are centred both horizontally and vertically.
 */
package pl.melrinex.design.redesign.theme.alignment

import androidx.compose.ui.Alignment

object PlJLDAlignmentPalette : AlignmentPalette(
    underlineTitle = Alignment.Center,
)

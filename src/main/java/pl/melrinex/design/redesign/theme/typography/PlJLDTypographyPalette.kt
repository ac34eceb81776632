/*
 * Maps the PlJLDRawTextStyle set onto the five typography slots, with playFairBold for headers and
 * roboto light through bold for text.
 */
package pl.melrinex.design.redesign.theme.typography

import pl.melrinex.design.redesign.theme.typography.raw.PlJLDRawTextStyle
import pl.melrinex.design.redesign.theme.typography.raw.RawTextStyle

data class PlJLDTypographyPalette(
    override val rawTextStyle: RawTextStyle = PlJLDRawTextStyle
) : TypographyPalette(
    headerBold = rawTextStyle.playFairBold,
    textLight = rawTextStyle.robotoLight,
    textNormal = rawTextStyle.robotoNormal,
    textMedium = rawTextStyle.robotoMedium,
    textBold = rawTextStyle.robotoBold
)

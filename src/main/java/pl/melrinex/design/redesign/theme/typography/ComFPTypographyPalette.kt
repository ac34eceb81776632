/*
 * Builds one brand's five text styles from a RawTextStyle, defaulting to ComFPRawTextStyle:
 * playFairBold becomes the header, and the roboto styles become the four text weights.
 */
package pl.melrinex.design.redesign.theme.typography

import pl.melrinex.design.redesign.theme.typography.raw.ComFPRawTextStyle
import pl.melrinex.design.redesign.theme.typography.raw.RawTextStyle

data class ComFPTypographyPalette(
    override val rawTextStyle: RawTextStyle = ComFPRawTextStyle
) : TypographyPalette(
    headerBold = rawTextStyle.playFairBold,
    textLight = rawTextStyle.robotoLight,
    textNormal = rawTextStyle.robotoNormal,
    textMedium = rawTextStyle.robotoMedium,
    textBold = rawTextStyle.robotoBold
)

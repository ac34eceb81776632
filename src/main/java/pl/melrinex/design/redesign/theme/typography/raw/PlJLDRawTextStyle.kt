/*
 * Defines two bundled font families, Playfair Display with two cuts and Roboto with four, wraps
 * each in a base TextStyle, and builds a RawTextStyle object that fills its header slot from
 * Playfair and its four body slots from Roboto.
 */
package pl.melrinex.design.redesign.theme.typography.raw

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.melrinex.design.R

/**
 * Only Normal and Bold are registered; the object below asks this family for Bold alone.
 */
private val playFairDisplayFamily = FontFamily(
    Font(
        resId = R.font.playfair_display_regular,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.playfair_display_bold,
        weight = FontWeight.Bold
    ),
)


/**
 * Base style holding only the family, copied with a weight for the header slot.
 */
internal val playFairTextStyle = TextStyle(
    fontFamily = playFairDisplayFamily
)

/**
 * One font per body slot weight below, so each requested weight has an exact match.
 */
private val robotoFamily = FontFamily(
    Font(
        resId = R.font.roboto_light,
        weight = FontWeight.Light
    ), Font(
        resId = R.font.roboto_regular,
        weight = FontWeight.Normal
    ), Font(
        resId = R.font.roboto_medium,
        weight = FontWeight.Medium
    ), Font(
        resId = R.font.roboto_bold,
        weight = FontWeight.Bold
    ),
)

/**
 * Base style holding only the family, copied once per body slot with its weight.
 */
internal val robotoTextStyle = TextStyle(
    fontFamily = robotoFamily
)

/**
 * Playfair Display for headers and Roboto for body text.
 */
data object PlJLDRawTextStyle : RawTextStyle(
    playFairBold = playFairTextStyle.copy(fontWeight = FontWeight.Bold),
    robotoLight = robotoTextStyle.copy(fontWeight = FontWeight.Light),
    robotoNormal = robotoTextStyle.copy(fontWeight = FontWeight.Normal),
    robotoMedium = robotoTextStyle.copy(fontWeight = FontWeight.Medium),
    robotoBold = robotoTextStyle.copy(fontWeight = FontWeight.Bold),
)

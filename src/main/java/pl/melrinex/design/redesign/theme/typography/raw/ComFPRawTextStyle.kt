/*
 * Builds one Futura font family from four bundled font resources, wraps it in a base TextStyle,
 * and derives a RawTextStyle object whose five slots differ only in weight.
 */
package pl.melrinex.design.redesign.theme.typography.raw

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.melrinex.design.R

/**
 * Each Font maps a weight to a resource; the demi cut is registered as Bold, so every Bold slot,
 * the header one included, resolves to it.
 */
private val futuraFamily = FontFamily(
    Font(
        resId = R.font.futura_pt_light,
        weight = FontWeight.Light
    ), Font(
        resId = R.font.futura_pt_book,
        weight = FontWeight.Normal
    ), Font(
        resId = R.font.futura_pt_medium,
        weight = FontWeight.Medium
    ), Font(
        resId = R.font.futura_pt_demi,
        weight = FontWeight.Bold
    )
)

/**
 * Base style carrying only the family; each slot copies it and sets a weight that matches one of
 * the four fonts.
 */
internal val futuraTextStyle = TextStyle(
    fontFamily = futuraFamily
)

/**
 * Futura fills every slot, the header one included, so the slot names only tell the weight.
 */
data object ComFPRawTextStyle : RawTextStyle(
    playFairBold = futuraTextStyle.copy(fontWeight = FontWeight.Bold),
    robotoLight = futuraTextStyle.copy(fontWeight = FontWeight.Light),
    robotoNormal = futuraTextStyle.copy(fontWeight = FontWeight.Normal),
    robotoMedium = futuraTextStyle.copy(fontWeight = FontWeight.Medium),
    robotoBold = futuraTextStyle.copy(fontWeight = FontWeight.Bold),
)

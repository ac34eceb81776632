package pl.melrinex.design.redesign.theme.typography.raw

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pl.melrinex.design.R

/**
 * Demi is registered as Bold, so FontWeight.Bold renders the demi file; no heavier face is
 * bundled.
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
 * Sets only the family; size, weight and spacing must come from styles built on it.
 */
internal val futuraTextStyle = TextStyle(
    fontFamily = futuraFamily
)

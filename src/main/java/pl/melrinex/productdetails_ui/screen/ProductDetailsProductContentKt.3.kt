package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.formatSemiBoldedString
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.productdetails_ui.R

/**
 * The caller's modifier applies to the Row, not to the text.
 */
@Composable
private fun ProductDetailsProductSentInSection(
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // Shipping time label with the hours part in semi-bold
        val description = stringResource(R.string.label_shipping_in_24h)
            .formatSemiBoldedString(stringResource(R.string.label_hours_24))
        // copy keeps textNormal's other attributes and overrides only the size, so theme changes
        // elsewhere still reach this label.
        JldText(
            text = description,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 16.sp
            ),
            color = JldTheme.colors.textGrayWarmGray
        )
    }
}

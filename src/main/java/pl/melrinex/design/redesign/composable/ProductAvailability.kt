/*
 * Renders a product stock indicator: a 12 dp filled circle and an uppercased label, both in one
 * theme colour chosen from the item count. A count of zero or below renders nothing.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun ProductAvailability(
    value: Int,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown when the product is out of stock
    val (color, text) = when {
        // Three or more items, such as a value of 5, select the green available state.
        value > 2     -> JldTheme.colors.iconGreen to stringResource(R.string.label_product_available)
        // Exactly one or two items select the tan last-items warning; the else branch below also
        // covers negative counts.
        value in 1..2 -> JldTheme.colors.iconTan to stringResource(R.string.label_last_items)
        else          -> return
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            Modifier
                .size(12.dp)
                .background(color, shape = CircleShape)
        )
        // Locale.ROOT keeps the uppercasing independent of the device language.
        JldText(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 8.dp),
            color = color,
            style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
        )
    }
}

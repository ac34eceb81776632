/*
 * Builds one product row: a fixed 64dp web image, then a column with the product name and an
 * optional caller-supplied second line, then an optional caller-supplied price slot. Both slots
 * default to empty lambdas, so a bare call shows only the image and the name.
 */
package pl.melrinex.product_ui.component.line

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen8dp

@Composable
fun SimpleProductListItem(
    productImageUrl: String,
    productName: String,
    modifier: Modifier = Modifier,
    productSecondLine: @Composable () -> Unit = {},
    productPrice: @Composable () -> Unit = {},
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(dimen8dp),
    verticalAlignment = Alignment.CenterVertically
) {
    JldSimpleWebImage(
        productImageUrl,
        Modifier.size(64.dp)
    )
    // weight(1f) gives this column all width left after the image and price are measured, so the
    // price stays pinned at the row's end.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JldText(
            text = productName,
            modifier = Modifier.fillMaxWidth(),
            style = JldTheme.typography.textMedium.copy(
                fontSize = 16.sp
            ),
            color = JldTheme.colors.textBlack
        )
        productSecondLine()
    }
    // Emitted after the weighted column, so it lands at the row's trailing edge.
    productPrice()
}

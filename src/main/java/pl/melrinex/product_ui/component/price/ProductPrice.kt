/*
 * Formats a nullable price as PLN text with MoneyUtil and renders it at 18sp. The text is red when
 * prominence is requested and black otherwise.
 */
package pl.melrinex.product_ui.component.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun ProductPrice(
    value: Double?,
    modifier: Modifier = Modifier,
    shouldUseProminentColor: Boolean = false
) {
    // A null result from getPln renders as empty text instead of failing.
    JldText(
        text = MoneyUtil.getPln(value) ?: "",
        modifier = modifier,
        color = if (shouldUseProminentColor) JldTheme.colors.textRed else JldTheme.colors.textBlack,
        style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
    )
}

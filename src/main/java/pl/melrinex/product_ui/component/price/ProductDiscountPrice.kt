package pl.melrinex.product_ui.component.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.fontSize14sp

/**
 * The regular price, struck through, shown beside or above the discounted one.
 */
@Composable
fun ProductDiscountPrice(
    price: Double?,
    modifier: Modifier = Modifier,
) {
    JldText(
        text = MoneyUtil.getPln(price) ?: "",
        modifier = modifier,
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(
            fontSize = fontSize14sp,
            textDecoration = TextDecoration.LineThrough
        )
    )
}

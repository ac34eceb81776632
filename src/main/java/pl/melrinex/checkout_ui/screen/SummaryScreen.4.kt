package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.payu.widget.JldPaymentChooserWidget

@Composable
private fun SummaryListItem(
    name: String,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    JldText(
        text = name,
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
    )
    // The top padding gives the empty Spacer a height of 8dp between label and content.
    Spacer(modifier = Modifier.padding(top = dimen8dp))
    content()
}

@Composable
private fun SummaryPaymentWidget(
    summaryResource: SummaryResource,
    modifier: Modifier = Modifier,
) = JldPaymentChooserWidget(
    googlePayService = summaryResource.googlePayService,
    onSelectMethod = summaryResource.onSelectPaymentMethod,
    onBlikCodeChange = summaryResource.onBlikCodeChange,
    modifier = modifier.fillMaxWidth(),
)

/**
 * The discount row appears only when both name and amount are non-null.
 */
@Composable
fun SummaryDiscount(discountName: String?, discountAmount: Double?) =
    if (discountName != null && discountAmount != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen10dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight takes the space left after the amount, so a long name wraps and never pushes
            // the amount out of the row.
            JldText(
                text = discountName,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
            // The minus sign is always shown, so if MoneyUtil.getPln gives null the text is just
            // "-".
            JldText(
                text = "-${MoneyUtil.getPln(discountAmount).orEmpty()}",
                modifier = Modifier.wrapContentWidth(),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
            )
        }
    } else {
        // Returns Unit so both branches of the expression body have the same type; when either
        // value is null, no row is drawn.
        Unit
    }

@JldPreview
@Composable
private fun SummaryDiscountPreview() = PreviewLayout {
    SummaryDiscount(discountName = "promo_deals", discountAmount = 99.99)
}

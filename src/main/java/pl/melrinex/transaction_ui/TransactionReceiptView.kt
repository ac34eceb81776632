/*
 * Draws a transaction receipt in Compose: first a list of child transactions with their point
 * changes, then a bordered receipt card. TransactionReceiptView is the entry point. It filters the
 * child list and passes the same ReceiptDto to four private sections stacked in order: header,
 * items, tax summary and barcode. Those sections share small text helpers built on JldText and
 * JldTheme typography, and money amounts are formatted through MoneyUtil.requirePln. When
 * isPlaceHolder is true, only the receipt card shimmers; the child rows never do.
 */
package pl.melrinex.transaction_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valentinilk.shimmer.shimmer
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.BarCodeImage
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldVerticalDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.transaction_api.model.ChildTransactionDto
import pl.melrinex.transaction_api.model.ReceiptDto

@Composable
fun TransactionReceiptView(receipt: ReceiptDto, childTransactionList: List<ChildTransactionDto>, isPlaceHolder: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A child with both increment and decrement null is dropped here, so it shows neither
            // a row nor the divider that TransactionChildItem adds after it.
            childTransactionList.filter { it.points.increment != null || it.points.decrement != null }.forEach {
                TransactionChildItem(dto = it)
            }
        }
        // In placeholder mode the card chain starts with shimmer and then the caller's modifier.
        // Otherwise it starts from an empty Modifier. Either way the top gap, gray rounded border
        // and 16dp inner padding follow in that order, so the padding sits inside the border.
        Column(
            modifier = (if (isPlaceHolder) Modifier.shimmer().then(modifier) else Modifier)
                .padding(top = 16.dp)
                .roundedGrayBorder5dp()
                .padding(16.dp),
        ) {
            // The sections appear in this fixed order. Every section after the header gets a 16dp
            // top padding as its gap from the one above.
            ReceiptHeaderView(dto = receipt)
            ReceiptListView(dto = receipt, modifier = Modifier.padding(top = 16.dp))
            ReceiptSummaryView(dto = receipt, modifier = Modifier.padding(top = 16.dp))
            ReceiptBarCodeView(dto = receipt, modifier = Modifier.padding(top = 16.dp))
        }
    }
}

@Composable
private fun TransactionChildItem(dto: ChildTransactionDto, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the name to the start and the point figures to the end, with both
    // vertically centred in the row.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        JldText(dto.name, style = JldTheme.typography.textMedium.copy(fontSize = 16.sp))
        Row(horizontalArrangement =  Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            dto.points.increment?.let {
                // An increment of 20 shows as "+ 20" followed by the short points label, in green.
                // A decrement takes the same form with "-" in red.
                JldText("+ $it ${stringResource(R.string.label_points_short)}", color = JldTheme.colors.textGreen, style = JldTheme.typography.textMedium.copy(fontSize = 14.sp))
            }
            // The 16dp vertical divider appears only when both values are present, for example "+
            // 20 | - 5". A single value stands alone.
            if (dto.points.increment != null && dto.points.decrement != null)
                JldVerticalDivider(modifier = Modifier.height(16.dp))
            dto.points.decrement?.let {
                JldText("- $it ${stringResource(R.string.label_points_short)}", color = JldTheme.colors.textRed, style = JldTheme.typography.textMedium.copy(fontSize = 14.sp))
            }
        }

    }
    // The divider is emitted after the Row, not inside it. In the caller's Column it therefore
    // counts as its own child, and the 12dp spacing applies between each row and its divider too.
    JldDivider()
}

@Composable
private fun ReceiptHeaderView(dto: ReceiptDto, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            HeaderLine(dto.company.name)
            HeaderLine(dto.company.location.asSingleStr())
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            HeaderLineLarge(dto.brand)
            // Salon fields render only when salon is non-null. Without a salon, the header shows
            // the company block, the brand and the date.
            dto.salon?.let {
                HeaderLineLarge(stringResource(R.string.label_salon_number, it.id))
            }
        }
        dto.salon?.let {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                HeaderLineSmall(it.location.asSingleStr())
            }
        }
        // The NIP line is nested inside the salon block, so a receipt without a salon never shows
        // the company NIP, even when nip is set. The inner `it` shadows the salon and refers to
        // the NIP value.
        dto.salon?.let {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                HeaderLineLarge(it.name)
                dto.company.nip?.let {
                    HeaderLineLarge("NIP $it")
                }
            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The pattern gives year-month-day followed by hours and minutes, with HH as the
            // 24-hour field.
            val formattedDateWithTime = dto.date.toString("yyyy-MM-dd HH:mm")
            HeaderLine(formattedDateWithTime)
        }
    }
}

/**
 * The three header helpers differ only in size and weight: 16sp normal, 20sp normal, and 13sp
 * light, all black and centred.
 */
@Composable
private fun HeaderLine(value: String) {
    JldText(
        value,
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
    )
}

@Composable
private fun HeaderLineLarge(value: String) {
    JldText(
        value,
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textNormal.copy(fontSize = 20.sp)
    )
}

@Composable
private fun HeaderLineSmall(value: String) {
    JldText(
        value,
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textLight.copy(fontSize = 13.sp)
    )
}

@Composable
private fun ReceiptListView(dto: ReceiptDto, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        dto.items.forEach {
            ReceiptItemView(it)
        }
    }
}

@Composable
private fun ReceiptItemView(item: ReceiptDto.ReceiptItem, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        JldText(
            item.name,
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Start,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
        item.campaignName?.let {
            JldText(
                it,
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Start,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
        }
        // This adds a 4dp gap between the name lines and the price row.
        Spacer(modifier = Modifier.padding(top = 4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This zero-content Spacer makes the row hold three children. SpaceBetween then places
            // the quantity text midway between the start and the total, instead of at the start.
            Spacer(modifier = Modifier)
            // A quantity of 2 with a unit price of 9.99 prints as "2x     9.99", using five
            // literal spaces. The unit price is printed as the raw value, not through MoneyUtil.
            JldText(
                "${item.quantity}x${" ".repeat(5)}${item.unitGrossPrice}",
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Start,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
            // Only the line total goes through MoneyUtil.requirePln, and it passes the item's
            // taxCode along with the amount.
            JldText(
                MoneyUtil.requirePln(item.totalGrossPrice, item.taxCode),
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Start,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
        }
    }
}

@Composable
private fun ReceiptSummaryView(dto: ReceiptDto, modifier: Modifier = Modifier) {
    // Both local helpers are defined inside ReceiptSummaryView, so every summary row shares one
    // style: black 16sp text whose weight the caller chooses.
    @Composable
    fun ReceiptSummaryText(value: String, fontWeight: FontWeight) {
        JldText(
            value,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp, fontWeight = fontWeight)
        )
    }

    @Composable
    fun ReceiptSummaryRow(key: String, valuePrice: String, fontWeight: FontWeight = FontWeight.Normal) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ReceiptSummaryText(key, fontWeight)
            ReceiptSummaryText(valuePrice, fontWeight)
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        JldDivider()
        // Each tax entry produces two rows, its gross amount and its tax amount. toInt() drops any
        // fractional part of the rate, so a rate of 23 prints as "23%".
        dto.taxes.forEach {
            ReceiptSummaryRow(stringResource(R.string.label_tax_gross, it.taxCode), MoneyUtil.requirePln(it.grossPrice, null))
            ReceiptSummaryRow(stringResource(R.string.label_tax_amount) + " ${it.taxCode} ${it.taxRate.toInt()}%", MoneyUtil.requirePln(it.taxAmount, ""))
        }
        // The overall tax sum follows the per-code rows. A divider then separates it from the bold
        // grand total.
        ReceiptSummaryRow(stringResource(R.string.label_tax_sum), MoneyUtil.requirePln(dto.total.taxAmount, ""))
        JldDivider()
        ReceiptSummaryRow(stringResource(R.string.label_pln_sum), MoneyUtil.requirePln(dto.total.grossPrice, ""), FontWeight.Bold)
    }
}

@Composable
private fun ReceiptBarCodeView(dto: ReceiptDto, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The barcode image has a fixed 220x46dp size and is centred. The same barcode string is
        // printed beneath it as text.
        BarCodeImage(
            cardNumber = dto.barcode,
            size = DpSize(220.dp, 46.dp),
        )
        JldText(
            dto.barcode,
            modifier = Modifier.padding(top = 4.dp),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
    }
}


/**
 * The preview renders the real view with data from ReceiptPreviewProvider, with isPlaceHolder
 * false. It does not exercise the shimmer path.
 */
@JldPreview
@Composable
private fun TransactionReceiptViewPreview(@PreviewParameter(ReceiptPreviewProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<ReceiptPreviewWrapper>) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        Column {
            TransactionReceiptView(parameter.data.receipt, parameter.data.transactions,  false)
        }
    }
}

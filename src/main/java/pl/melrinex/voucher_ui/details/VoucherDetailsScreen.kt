/*
 * Renders a read-only details card for one voucher. VoucherDetailsScreen places the private
 * content composable inside the design system scaffold and screen layout. The content then lays
 * out, top to bottom, the name, the included services, availability and expiry, purchase source
 * and code, an optional description, and the usage history. Each history entry is drawn by
 * TransactionListItem. Nothing here holds state: every value is read from the Voucher argument, so
 * a new voucher passed in redraws the whole card.
 */
package pl.melrinex.voucher_ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.domain.VoucherTransaction
import pl.melrinex.voucher_ui.R
import pl.melrinex.voucher_ui.VoucherUsageIndicator

@Composable
fun VoucherDetailsScreen(
    voucher: Voucher,
) {
    // The top bar slot is an empty lambda. The scaffold's inner paddings are still applied to the
    // layout so the card keeps clear of the scaffold's own insets.
    JldScaffold(topBar = {}) { paddings ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddings),
        ) {
            // The 20dp vertical padding goes first in the modifier chain. It therefore sits
            // outside the gray border that VoucherDetailsContent adds, spacing the card from the
            // screen edges rather than padding its contents.
            VoucherDetailsContent(
                voucher = voucher,
                modifier = Modifier.padding(vertical = 20.dp),
            )
        }
    }
}

@Composable
private fun VoucherDetailsContent(
    voucher: Voucher,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first, then the border, then the 16dp inner padding, so the
    // border wraps the padded content. spacedBy(4dp) adds to each child's own top padding: the
    // "includes" label gets 4 + 12 = 16dp below the name.
    Column(
        modifier = modifier
            .roundedGrayBorder5dp()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = voucher.name,
            modifier = Modifier.fillMaxWidth(),
            style = JldTheme.typography.textBold.copy(fontSize = 18.sp),
            color = JldTheme.colors.textBlack,
        )
        JldText(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.label_voucher_includes),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray,
        )
        // An inactive voucher shows the inactive message in place of its services, so the services
        // text appears only for active vouchers.
        JldText(
            text = if (voucher.active) {
                voucher.provideServicesAsSingleString()
            } else {
                stringResource(R.string.label_voucher_is_inactive)
            },
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textBlack,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldText(
                text = stringResource(R.string.label_available_to_use),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            // The "active until" header needs both an active voucher and a non-null
            // expirationDate. SpaceBetween pushes it to the right edge, above the date shown in
            // the next row.
            if (voucher.active && voucher.expirationDate != null) {
                JldText(
                    text = stringResource(R.string.label_active_until),
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textGrayWarmGray,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The usage indicator is shown whether or not the voucher is active.
            VoucherUsageIndicator(voucher.usage)

            // For an active voucher the date text is always emitted, as an empty string when
            // displayExpirationDate is null. SpaceBetween then keeps the indicator on the left.
            if (voucher.active) {
                JldText(
                    text = voucher.displayExpirationDate ?: "",
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textBlack,
                )
            }
        }

        // Location
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two headers in this row match the values in the next row by position: purchase
            // source on the left, voucher number on the right.
            JldText(
                text = stringResource(R.string.label_purchase_location),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            JldText(
                text = stringResource(R.string.label_voucher_number),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // provideSource supplies both a drawable resource for the icon and a string
                // resource for the label. The icon gets a null content description, so
                // accessibility services skip it and the text label carries the meaning.
                val source = voucher.provideSource()
                Icon(painter = painterResource(source.icon), null)
                JldText(
                    text = stringResource(source.label),
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textBlack,
                )
            }
            // A missing code renders as empty text, so the source stays at the left edge.
            JldText(
                text = voucher.code ?: "",
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textBlack,
            )
        }

        // Description
        voucher.description?.let {
            // The header and the body are emitted only when description is non-null. An empty
            // description string still shows the header with a blank body.
            JldText(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.label_description),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )

            JldText(
                modifier = Modifier.padding(top = 4.dp),
                text = it,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textBlack,
            )
        }

        // The whole history section, header included, is skipped when transactions is empty.
        // Entries are drawn in list order, and each one's 8dp top padding plus the column's 4dp
        // spacing gives 12dp between entries.
        if (voucher.transactions.isNotEmpty()) {
            JldText(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.label_usage_history),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            voucher.transactions.forEach {
                TransactionListItem(
                    transaction = it,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}

/**
 * Draws one usage entry: the salon name on the first line, then a row with the date on the left
 * and the used quantity on the right. The caller's modifier is applied to the outer column, which
 * is how the details list spaces its entries.
 */
@Composable
fun TransactionListItem(
    transaction: VoucherTransaction,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both a null salon and a null name fall back to empty text.
        JldText(
            text = transaction.salon?.name ?: "",
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textBlack,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // date is shown as the string it already is; no formatting happens here.
            JldText(
                text = transaction.date ?: "",
                style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                JldText(
                    text = stringResource(R.string.label_used),
                    style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                    color = JldTheme.colors.textGrayWarmGray,
                )
                // A null quantity is shown as 1, so null gives "1" and 3 gives "3". The number is
                // larger (18sp) and uses the tan color to stand out from its 14sp label.
                JldText(
                    text = (transaction.quantity ?: 1).toString(),
                    style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                    color = JldTheme.colors.textTan,
                )
            }
        }

    }
}

/**
 * Renders one preview for each parameter from VoucherParamProvider. PreviewLayout receives that
 * parameter's coreBrand, so the same voucher data can be seen under different brands.
 */
@JldPreview
@Composable
private fun VoucherDetailsScreenPreview(
    @PreviewParameter(VoucherParamProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<Voucher>,
) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        VoucherDetailsScreen(
            voucher = parameter.data,
        )
    }
}

/*
 * Renders a voucher's remaining uses as a horizontal row of tan circles spaced 8dp apart and
 * centred vertically. When `left` is positive, it draws one 24dp dot per remaining use, labelled
 * with its position counting from 1. Otherwise it draws a single dot labelled 0. A private preview
 * feeds the sample values from VoucherUsagePreviewProvider into the shared PreviewLayout using
 * each parameter's brand.
 */
package pl.melrinex.voucher_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.voucher_data.domain.VoucherUsage

@Composable
fun VoucherUsageIndicator(
    voucherUsage: VoucherUsage,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when {
            // Only a positive count takes this branch, so a negative `left` also falls through to
            // the single 0 dot.
            voucherUsage.left > 0 -> {
                // The range is inclusive, so the dot count equals `left`: for example, left = 3
                // draws dots labelled 1, 2 and 3.
                for (i in 1..voucherUsage.left) {
                    UsageDot(i)
                }
            }

            // No uses left: show a single dot with 0
            else -> UsageDot(0)
        }
    }
}

@Composable
private fun UsageDot(
    value: Int,
    modifier: Modifier = Modifier
) {
    // The size is fixed, so every dot is the same circle and its label is centred inside it.
    Box(
        modifier = modifier
            .size(24.dp)
            .background(
                color = JldTheme.colors.iconTan,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        JldText(
            text = value.toString(),
            color = JldTheme.colors.textWhite,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal
        )
    }

}

@Composable
@JldPreview
private fun VoucherUsageIndicatorPreview(
    @PreviewParameter(VoucherUsagePreviewProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<VoucherUsage>
) {
    // PreviewLayout receives the brand carried by the preview parameter, so the dots take that
    // brand's theme colours.
    PreviewLayout(coreBrand = parameter.coreBrand) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            VoucherUsageIndicator(parameter.data)
        }
    }
}

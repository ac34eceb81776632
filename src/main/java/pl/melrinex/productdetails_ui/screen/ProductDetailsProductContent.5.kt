package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.productdetails_ui.R
import pl.melrinex.product_data.domain.Product

// Delivery section of the product: a clickable label that opens a dialog
// listing the delivery options with their prices and the free delivery threshold.
@Composable
private fun ProductDetailsProductDeliverySection(
    product: Product,
    modifier: Modifier = Modifier,
) {
    // If either delivery value is null, the whole section renders nothing, including the label and
    // the dialog.
    val deliveryInfo = product.productDeliveryInfo ?: return
    val freeDeliveryFrom = product.freeDeliveryFrom ?: return

    // Kept across recompositions. It starts closed again whenever this section leaves and
    // re-enters composition.
    var showDeliveryDialog by remember { mutableStateOf(false) }

    // Always composed, and its visibility follows the flag. Confirming is the only shown way to
    // close it.
    JldDialogTypeA(
        show = showDeliveryDialog,
        title = stringResource(
            id = R.string.label_free_delivery_from,
            MoneyUtil.getPln(freeDeliveryFrom).orEmpty()
        ),
        description = {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimen16dp),
                horizontalAlignment = Alignment.Start
            ) {
                deliveryInfo.forEach { deliveryInfo ->
                    Row(verticalAlignment = Alignment.Top) {
                        JldText(
                            text = deliveryInfo.name,
                            modifier = Modifier.weight(1f),
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)

                        )
                        // toInt() drops the fractional part, so a price of 9.99 shows as "9 zł"
                        // and 0.5 shows as "0 zł".
                        JldText(
                            text = "${deliveryInfo.price.toInt()} zł",
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                        )
                    }
                }
            }
        },
        confirmLabel = stringResource(id = R.string.label_ok),
        onConfirm = { showDeliveryDialog = false },
    )

    // Shows the green free-delivery label only when some option costs exactly 0.0. An empty list
    // falls through to the plain delivery info label.
    if (deliveryInfo.any { it.price == 0.0 }) {
        JldText(
            text = stringResource(id = R.string.label_free_delivery),
            modifier = modifier.clickableNoInteraction {
                // Both label variants open the same dialog.
                showDeliveryDialog = true
            },
            color = JldTheme.colors.textGreen,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
    } else {
        JldText(
            text = stringResource(id = R.string.label_delivery_info),
            modifier = modifier.clickableNoInteraction {
                showDeliveryDialog = true
            },
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
    }
}

package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.product_data.domain.hasCarnet
import pl.melrinex.product_data.domain.hasGiftCard
import pl.melrinex.product_ui.component.line.SimpleProductListItem
import pl.melrinex.product_ui.component.price.ProductPriceWithAmount

// Lays out the scrollable order sections (contact, delivery, payment, comment and
// ordered products) with the order summary below them.
@Composable
@Suppress("FunctionName", "FunctionNaming")
private fun SummaryProductContent(
    resource: SummaryResource,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column only the height left after the summary below, so the
        // sections scroll while the summary stays visible at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(dimen20dp),
            verticalArrangement = Arrangement.spacedBy(dimen16dp),
        ) {
            SummaryListItem(title = stringResource(R.string.label_contact_data)) {
                JldText(
                    text = resource.checkout.customerDisplayText,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                )
            }
            JldDivider()
            SummaryListItem(title = stringResource(R.string.label_delivery_address)) {
                Column {
                    JldText(
                        text = resource.checkout.addressDeliveryDisplayText,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )
                    // The invoice label and address are shown only when hasInvoice is set;
                    // otherwise only the delivery address appears.
                    if (resource.checkout.hasInvoice) {
                        val invoicesLabel = stringResource(R.string.label_invoice_data)
                        JldText(
                            text = invoicesLabel,
                            modifier = Modifier.padding(vertical = dimen4dp),
                            color = JldTheme.colors.textGrayWarmGray,
                            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                        )
                        JldText(
                            text = resource.checkout.addressInvoiceDisplayText,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                        )
                    }
                }
            }
            JldDivider()
            SummaryListItem(title = stringResource(R.string.label_delivery_method)) {
                val productTypes = resource.checkout.productTypes
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The gift card and carnet lines are independent, so both can appear together
                    // above the carrier text.
                    if (productTypes.hasGiftCard) {
                        val sentToEmail = stringResource(R.string.label_gift_card_sent_to_email)
                        JldText(
                            text = sentToEmail,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                        )
                    }
                    if (productTypes.hasCarnet) {
                        val inYourAccount = stringResource(R.string.label_voucher_in_customer_account)
                        JldText(
                            text = inYourAccount,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                        )
                    }
                    // The carrier text is always shown, whatever product types are present.
                    JldText(
                        text = resource.checkout.checkoutCarriedDisplayText,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )
                }
            }

            // The payment form shows only when both conditions hold; a PayU order with isFreeOrder
            // set skips it, along with its leading divider.
            if (resource.checkout.isPaymentMethodOnlinePayU && !resource.checkout.isFreeOrder) {
                JldDivider()
                SummaryListItem(title = stringResource(R.string.label_payment_method_form)) {
                    SummaryPaymentWidget(
                        resource,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // This divider is always drawn. It separates the delivery or payment section from
            // whatever follows, whether the comment or the products.
            JldDivider()
            // When comment is null, the section and its trailing divider are both skipped, so the
            // divider above is followed directly by the products section.
            resource.checkout.comment?.let { comment ->
                SummaryListItem(title = stringResource(R.string.label_order_comment)) {
                    JldText(
                        text = comment,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )
                }
                JldDivider()
            }
            SummaryListItem(title = stringResource(R.string.label_ordered_products)) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimen16dp)
                ) {
                    // A null cartProducts renders no rows. Each product row, including its
                    // optional voucher line, is closed by its own divider.
                    resource.checkout.cartProducts?.forEach { product ->
                        SimpleProductListItem(
                            imageUrl = product.image,
                            name = product.name,
                            trailing = {
                                ProductPriceWithAmount(
                                    hasDiscount = product.hasReduction,
                                    priceValue = product.totalDiscountPrice,
                                    originalPriceValue = product.totalPrice,
                                    singlePrice = product.unitPrice,
                                    quantity = product.quantity
                                )
                            }
                        )
                        // The per-product voucher line appears only when hasVoucherDiscount is
                        // set.
                        if (product.hasVoucherDiscount)
                            SummaryDiscount(
                                name = product.voucherDiscountName,
                                amount = product.voucherDiscountAmount
                            )
                        JldDivider()
                    }
                    // Selected gift products get a gift label as their subtitle and no price
                    // trailing.
                    resource.checkout.cartSelectedGift?.productList?.forEach { product ->
                        SimpleProductListItem(
                            imageUrl = product.image,
                            name = product.name,
                            subtitle = {
                                JldText(
                                    text = stringResource(R.string.label_gift),
                                    color = JldTheme.colors.textGrayWarmGray,
                                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                                )
                            }
                        )
                        JldDivider()
                    }
                    // Cart-level vouchers are listed back to back with no dividers between them,
                    // after all product and gift rows.
                    resource.checkout.cartVouchers?.cartVoucherList?.forEach { voucher ->
                        SummaryDiscount(
                            name = voucher.name,
                            amount = voucher.voucherDiscountAmount
                        )
                    }
                    // A single closing divider is always drawn, even when every list above is null
                    // or empty.
                    JldDivider()
                }
            }
        }
        // This sits outside the scrolling column, so the order summary is always laid out below
        // the sections and never scrolls with them.
        SummarySummary(resource = resource)
    }
}

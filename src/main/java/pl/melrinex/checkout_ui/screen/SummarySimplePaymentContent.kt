/*
 * Renders the order review for checkouts that use simple payment, reading everything from
 * resource.checkout. A scrolling column lists labelled sections through SummaryListItem: contact
 * data, delivery lines for gift cards and carnets, the payment widget when the order is not free,
 * and then the ordered products. The products section is followed by the selected gifts and the
 * cart vouchers. SummarySummary comes after the scrolling column, inside the outer column. No
 * state is kept here apart from the scroll position held by rememberScrollState.
 */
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
import pl.melrinex.product_data.domain.hasCarnet
import pl.melrinex.product_data.domain.hasGiftCard
import pl.melrinex.product_ui.component.line.SimpleProductListItem
import pl.melrinex.product_ui.component.price.ProductPriceWithAmount

// Lays out the contact data, delivery, payment and ordered products above the order summary.
@Composable
internal fun SummarySimplePaymentContent(
    resource: SummaryResource,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer column only, and the inner scrolling column builds
    // its own from Modifier. Inside, padding follows verticalScroll, so the 20dp inset belongs to
    // the scrolled content and scrolls away with it instead of framing the viewport.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this scrolling column only the height left after SummarySummary is
        // measured, so the summary stays pinned below it; without weight, long content would push
        // the summary off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(dimen20dp),
            verticalArrangement = Arrangement.spacedBy(dimen16dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each section passes its title as the first argument and its body through the content
            // slot. This one shows customerDisplayText unchanged, in 16sp medium black.
            SummaryListItem(
                stringResource(R.string.label_contact_data),
                content = {
                    JldText(
                        text = resource.checkout.customerDisplayText,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium
                            .copy(
                                fontSize = 16.sp
                            ),
                    )
                },
            )
            // productTypes is read once and both flags come from it. The section title is shown
            // even when neither line below is.
            SummaryListItem(
                stringResource(R.string.label_delivery_method),
                content = {
                    val productTypes = resource.checkout.productTypes
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The gift card and carnet lines are independent: both, one or neither may
                        // show, and with neither this section has an empty body.
                        if (productTypes.hasGiftCard) {
                            JldText(
                                text = stringResource(R.string.label_gift_card_sent_to_email),
                                color = JldTheme.colors.textBlack,
                                style = JldTheme.typography.textMedium
                                    .copy(
                                        fontSize = 16.sp
                                    ),
                            )
                        }
                        if (productTypes.hasCarnet) {
                            JldText(
                                text = stringResource(R.string.label_voucher_in_customer_account),
                                color = JldTheme.colors.textBlack,
                                style = JldTheme.typography.textMedium
                                    .copy(
                                        fontSize = 16.sp
                                    ),
                            )
                        }
                    }
                },
            )
            // The payment section and its leading divider appear only for paid orders, so free
            // orders never show a doubled divider.
            if (!resource.checkout.isFreeOrder) {
                JldDivider()
                // SummaryPaymentWidget receives the whole resource rather than a single field, and
                // it is stretched to the section's full width.
                SummaryListItem(
                    stringResource(R.string.label_payment_method_form),
                    content = {
                        SummaryPaymentWidget(
                            resource,
                            Modifier.fillMaxWidth()
                        )
                    },
                )
            }
            // This divider is unconditional, so the ordered products always start below a line,
            // whether or not payment is shown.
            JldDivider()
            // Every child of this column, dividers included, is spaced 16dp apart, so each divider
            // sits 16dp below its row and 16dp above the next. Prices go to ProductPriceWithAmount
            // by position, so their order must match its parameters: reduction flag, discounted
            // total, total, unit price, then quantity.
            SummaryListItem(
                stringResource(R.string.label_ordered_products),
                content = {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimen16dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null product list renders nothing. Every product, the last included,
                        // is followed by a divider.
                        resource.checkout.cartProducts?.forEach { product ->
                            SimpleProductListItem(
                                productImageUrl = product.image,
                                productName = product.name,
                                productPrice = {
                                    ProductPriceWithAmount(
                                        product.hasReduction,
                                        product.totalDiscountPrice,
                                        product.totalPrice,
                                        product.unitPrice,
                                        product.quantity,
                                    )
                                }
                            )
                            // A product's own voucher discount is drawn directly under that
                            // product, before its divider.
                            if (product.hasVoucherDiscount) {
                                // Takes the product's voucher name and amount. The same
                                // SummaryDiscount draws the cart-level vouchers further down, so
                                // both kinds of discount look alike.
                                SummaryDiscount(
                                    product.voucherDiscountName,
                                    product.voucherDiscountAmount
                                )
                            }
                            // Runs once per product whether or not a discount row was added, so
                            // any discount stays grouped with its product above this line.
                            JldDivider()
                        }
                        // Gift products show no price, only a label whose format argument is
                        // always 1. A missing gift or gift list adds no rows.
                        resource.checkout.cartSelectedGift
                            ?.productList
                            ?.forEach { product ->
                                SimpleProductListItem(
                                    productImageUrl = product.image,
                                    productName = product.name,
                                    productSecondLine = {
                                        JldText(
                                            text = stringResource(R.string.label_gift, 1),
                                            color = JldTheme.colors.backgroundAccent,
                                            style = JldTheme.typography.textBold
                                                .copy(
                                                    fontSize = 16.sp
                                                ),
                                        )
                                    }
                                )
                                // One divider per gift product, matching the product rows above.
                                JldDivider()
                            }
                        // Cart-level vouchers come after all products and gifts, each as a
                        // discount row with its own divider. A null voucher list adds nothing.
                        resource.checkout.cartVouchers
                            ?.cartVoucherList
                            ?.forEach { voucher ->
                                SummaryDiscount(
                                    voucher.name,
                                    voucher.voucherDiscountAmount
                                )
                                // Cart vouchers pass voucher.name and voucherDiscountAmount, the
                                // counterparts of a product's voucherDiscountName and
                                // voucherDiscountAmount.
                                JldDivider()
                            }
                    }
                },
            )
        }
        // This sits outside the scroll area, so it stays visible however long the lists above
        // grow.
        SummarySummary(resource)
    }
}

package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.checkout_ui.CheckoutNav
import pl.melrinex.checkout_ui.R
import pl.melrinex.checkout_ui.screen.address.InvoiceSection
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.product_data.domain.hasCarnet
import pl.melrinex.product_data.domain.hasGiftCard
import pl.melrinex.product_data.domain.hasOnlyGiftCard

// Lays out the delivery screen's payment content: the contact and delivery method
// items, their dividers, the invoice section and the summary.
@Composable
private fun DeliverySimplePaymentContent(
    resource: DeliveryResource,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown until the checkout has been loaded
    if (resource.maybeCheckout == null) return
    resource.requireCheckout.run {
        Column(modifier) {
            Column(
                modifier = Modifier
                    .weight(1F)
                    .verticalScroll(rememberScrollState())
                    .padding(dimen20dp),
                verticalArrangement = Arrangement.spacedBy(dimen16dp)
            ) {
                // Contact data is enabled only once a customer is attached, while the delivery
                // method step is always enabled.
                DeliveryListItem(
                    label = stringResource(R.string.label_contact_data),
                    step = 1,
                    isOptional = false,
                    isEnabled = hasCustomer,
                    isHighlighted = true,
                    content = {
                        JldText(
                            text = resource.requireCheckout.customerDisplayText,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                        )
                    }
                )
                JldDivider()
                DeliveryListItem(
                    label = stringResource(R.string.label_delivery_method),
                    step = 2,
                    isOptional = false,
                    isEnabled = true,
                    isHighlighted = true,
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // A cart with both gift cards and carnets shows both lines; one with
                            // neither leaves this column empty.
                            if (productTypes.hasGiftCard) {
                                JldText(
                                    text = stringResource(R.string.label_gift_card_sent_to_email),
                                    color = JldTheme.colors.textBlack,
                                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                                )
                            }
                            if (productTypes.hasCarnet) {
                                JldText(
                                    text = stringResource(R.string.label_voucher_in_customer_account),
                                    color = JldTheme.colors.textBlack,
                                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                                )
                            }
                        }
                    }
                )
                JldDivider()
                // A cart holding only gift cards has no invoice section.
                if (!productTypes.hasOnlyGiftCard) {
                    resource.run {
                        // Keyed on the loaded checkout and addingInvoice, so the box resets to
                        // hasInvoice || addingInvoice when either changes; otherwise a local
                        // toggle survives recomposition.
                        val invoiceChecked = remember(resource.maybeCheckout, addingInvoice) {
                            mutableStateOf(hasInvoice || addingInvoice)
                        }
                        InvoiceSection(
                            invoiceChecked = invoiceChecked.value,
                            onInvoiceChecked = {
                                if (invoiceAddress != null) {
                                    // The local state changes before onSetInvoice is called, so
                                    // the box reflects the tap at once; unticking passes null to
                                    // clear the invoice.
                                    invoiceChecked.value = it
                                    if (invoiceChecked.value) onSetInvoice(invoiceAddress!!) else onSetInvoice(
                                        null
                                    )
                                } else {
                                    // With no invoice address, ticking the box opens the invoice
                                    // form instead, so the box keeps its previous state.
                                    onCheckoutNavigate(CheckoutNav.ModifyInvoice)
                                }
                            },
                            invoiceAddress = invoiceAddress,
                            onEditInvoice = { invoiceAddress?.let(onEditInvoice) }
                        )
                    }
                }
            }
            // The summary sits outside the scrolling column, which takes the remaining height via
            // weight(1F), so it stays pinned below the content.
            DeliverySummary(resource = resource, modifier = Modifier.fillMaxWidth())
        }
    }
}

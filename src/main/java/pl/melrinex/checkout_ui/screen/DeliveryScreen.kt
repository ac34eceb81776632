package pl.melrinex.checkout_ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.checkout_ui.CheckoutNav
import pl.melrinex.checkout_ui.R.string as CheckoutString
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldCheckbox
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.hasCarnet
import pl.melrinex.product_data.domain.hasGiftCard

// Delivery section: contact data, delivery address, carrier, the required-field
// note, product info labels and the optional comment, followed by the summary.
// Nothing is shown until both the checkout and the delivery-address flag are known.
@Composable
private fun DeliveryProductContent(
    resource: DeliveryResource,
    modifier: Modifier = Modifier,
) {
    resource.maybeCheckout?.let {
        resource.hasDeliveryAddress?.let { hasDeliveryAddress ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the scrolling list all height left over after the summary, so
                // the summary at the bottom stays in view and only the items above it scroll.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(dimen20dp),
                    verticalArrangement = Arrangement.spacedBy(dimen16dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The numbers 1 to 3 give the step order shown to the user. enabled follows
                    // whether the checkout already holds the data for that step.
                    DeliveryListItem(
                        text = stringResource(CheckoutString.label_contact_data),
                        number = 1,
                        checked = false,
                        enabled = resource.requireCheckout.hasCustomer,
                        arrow = true,
                        {
                            JldText(
                                text = resource.requireCheckout.customerDisplayText,
                                color = JldTheme.colors.textBlack,
                                style =
                                    JldTheme.typography.textMedium.copy(
                                        fontSize = 16.sp,
                                    ),
                            )
                        },
                    )

                    JldDivider()

                    DeliveryListItem(
                        text = stringResource(CheckoutString.label_delivery_address),
                        number = 2,
                        checked = true,
                        enabled = resource.requireCheckout.hasAddress,
                        arrow = true,
                        {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                JldText(
                                    text = resource.requireCheckout.addressDeliveryDisplayText,
                                    color = JldTheme.colors.textBlack,
                                    style =
                                        JldTheme.typography.textMedium.copy(
                                            fontSize = 16.sp,
                                        ),
                                )
                                // The invoice heading and invoice address appear only when the
                                // checkout has an invoice. Otherwise only the delivery address is
                                // listed.
                                if (resource.requireCheckout.hasInvoice) {
                                    JldText(
                                        text = stringResource(CheckoutString.label_invoice_data),
                                        color = JldTheme.colors.textGrayWarmGray,
                                        modifier = Modifier.padding(vertical = dimen4dp),
                                        style =
                                            JldTheme.typography.textNormal.copy(
                                                fontSize = 16.sp,
                                            ),
                                    )
                                    JldText(
                                        text = resource.requireCheckout.addressInvoiceDisplayText,
                                        color = JldTheme.colors.textBlack,
                                        style =
                                            JldTheme.typography.textMedium.copy(
                                                fontSize = 16.sp,
                                            ),
                                    )
                                }
                            }
                        },
                        modifier =
                            Modifier.clickableNoInteraction {
                                // With a delivery address already present the user picks from the
                                // address list. Without one they go straight to the address form.
                                if (hasDeliveryAddress) {
                                    resource.onCheckoutNavigate(CheckoutNav.AddressList)
                                } else {
                                    resource.onCheckoutNavigate(
                                        CheckoutNav.ModifyAddress,
                                    )
                                }
                            },
                    )

                    JldDivider()

                    DeliveryListItem(
                        text = stringResource(CheckoutString.label_delivery_method),
                        number = 3,
                        checked = true,
                        enabled = resource.requireCheckout.hasCarrier,
                        arrow = true,
                        {
                            JldText(
                                text = resource.requireCheckout.checkoutCarriedDisplayText,
                                color = JldTheme.colors.textBlack,
                                style =
                                    JldTheme.typography.textMedium.copy(
                                        fontSize = 16.sp,
                                    ),
                            )
                        },
                        modifier =
                            Modifier.clickableNoInteraction {
                                resource.onCheckoutNavigate(CheckoutNav.CarrierList)
                            },
                    )

                    JldDivider()

                    JldText(
                        text = stringResource(CheckoutString.label_required_field),
                        color = JldTheme.colors.textGrayGrayishBrown,
                        style =
                            JldTheme.typography.textMedium.copy(
                                fontSize = 12.sp,
                            ),
                    )

                    val productTypes = resource.requireCheckout.productTypes
                    // These checks are independent, so a checkout holding both a gift card and a
                    // carnet shows both labels.
                    if (productTypes.hasGiftCard) {
                        DeliveryInfoLabel(CheckoutString.label_gift_card_sent_to_email)
                    }

                    if (productTypes.hasCarnet) {
                        DeliveryInfoLabel(CheckoutString.label_voucher_in_customer_account)
                    }

                    JldDivider()

                    val hasComment = resource.requireCheckout.hasComment
                    // Keyed on hasComment, so the checkbox is re-seeded from the checkout whenever
                    // that flag changes. Between such changes it keeps the user's own last toggle,
                    // even if the checkout still reports no comment.
                    var state by remember(hasComment) {
                        mutableStateOf(resource.requireCheckout.hasComment)
                    }

                    // The comment checkbox and its label sit in one row so the label stays
                    // vertically centred on the box.
                    Row(
                        modifier = Modifier.clickableNoInteraction { },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        JldCheckbox(
                            state,
                            {
                                // Ticking opens the comment editor, and unticking clears the
                                // stored comment by passing null. In both cases the local state
                                // takes the new value right after the callback, without waiting
                                // for the checkout to change.
                                if (it) {
                                    resource.onCheckoutNavigate(CheckoutNav.Comment)
                                } else {
                                    resource.onCheckoutUpdateComment(null)
                                }
                                state = it
                            },
                        )
                        // Spacer with start padding makes an 8dp horizontal gap between the
                        // checkbox and its label.
                        Spacer(Modifier.padding(start = dimen8dp))
                        JldText(
                            text = stringResource(CheckoutString.label_i_want_add_comment),
                            color = JldTheme.colors.textBlack,
                            style =
                                JldTheme.typography.textNormal.copy(
                                    fontSize = 14.sp,
                                ),
                        )
                    }

                    // Driven by the local checkbox state rather than hasComment, so the comment
                    // box appears or hides as soon as the box is toggled.
                    AnimatedVisibility(visible = state) {
                        // The comment may be null, for example right after ticking before anything
                        // was saved. It is passed on as it is.
                        val comment = resource.maybeCheckout?.comment
                        DeliveryComment(
                            text = comment,
                            modifier =
                                Modifier.fillMaxWidth().clickableNoInteraction {
                                    resource.onCheckoutNavigate(CheckoutNav.Comment)
                                },
                        )
                    }
                }

                // Placed outside the scrolling column, so the summary is not part of the scrolled
                // content.
                DeliverySummary(resource, Modifier.fillMaxWidth())
            }
        }
    }
}

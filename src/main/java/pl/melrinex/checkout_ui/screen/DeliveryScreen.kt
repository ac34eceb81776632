/*
 * Compose UI for the checkout delivery step, built from a DeliveryResource that supplies the
 * checkout data and every action callback. DeliveryProductContent and DeliverySimplePaymentContent
 * each lay out a scrolling column of numbered DeliveryListItem steps separated by dividers, with
 * DeliverySummary pinned underneath. Taps are never handled locally; they go to the resource
 * through onCheckoutNavigate, onDeleteComment, onSetInvoice or onEditInvoice. The only local state
 * is the comment checkbox and the invoice checkbox, each held in remember with keys, so it is
 * rebuilt from checkout data whenever a key changes.
 */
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
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.melrinex.checkout_ui.R
import pl.melrinex.checkout_ui.screen.address.InvoiceSection
import pl.melrinex.product_data.domain.hasOnlyGiftCard
import androidx.compose.foundation.layout.Box
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.design.redesign.theme.dimen27dp
import androidx.compose.foundation.layout.PaddingValues
import pl.melrinex.cart_data.domain.CartShipping
import pl.melrinex.cart_data.domain.CartTotals
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.theme.dimen10dp
import androidx.compose.runtime.State
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.core.datastate.DataState

// Delivery section: contact data, delivery address, carrier, the required-field
// note, product info labels and the optional comment, followed by the summary.
// Nothing is shown until both the checkout and the delivery-address flag are known.
@Composable
internal fun DeliveryProductContent(
    resource: DeliveryResource,
    modifier: Modifier = Modifier,
) {
    // Both lets must pass, so a null checkout or a null hasDeliveryAddress composes nothing at
    // all. requireCheckout is read further down only after maybeCheckout has been seen to be
    // non-null here.
    resource.maybeCheckout?.let {
        resource.hasDeliveryAddress?.let { hasDeliveryAddress ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this scrolling column only the height left over after
                // DeliverySummary, so the summary stays at the bottom and the steps scroll above
                // it.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(dimen20dp),
                    verticalArrangement = Arrangement.spacedBy(dimen16dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The contact step has no click modifier and isEditable false, so its chevron
                    // gets the iconWhite tint. Its done icon follows hasCustomer.
                    DeliveryListItem(
                        name = stringResource(CheckoutString.label_contact_data),
                        number = 1,
                        isEditable = false,
                        isDone = resource.requireCheckout.hasCustomer,
                        isRequired = true,
                        {
                            // This lambda is passed by position into the content parameter, the
                            // sixth parameter of DeliveryListItem.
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

                    // Unlike step 1, this step is editable and clickable; its done tint follows
                    // hasAddress.
                    DeliveryListItem(
                        name = stringResource(CheckoutString.label_delivery_address),
                        number = 2,
                        isEditable = true,
                        isDone = resource.requireCheckout.hasAddress,
                        isRequired = true,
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
                                // The invoice caption and the invoice address appear under the
                                // delivery address only when the checkout has an invoice.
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
                                // The flag chosen in the outer let picks the destination: true
                                // opens AddressList, false opens ModifyAddress.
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

                    // The carrier step always navigates to CarrierList, whether or not a carrier
                    // is set yet; its done tint follows hasCarrier.
                    DeliveryListItem(
                        name = stringResource(CheckoutString.label_delivery_method),
                        number = 3,
                        isEditable = true,
                        isDone = resource.requireCheckout.hasCarrier,
                        isRequired = true,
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

                    // Sits below the three steps, each of which DeliveryListItem marks with a
                    // trailing "*" because isRequired is true.
                    JldText(
                        text = stringResource(CheckoutString.label_required_field),
                        color = JldTheme.colors.textGrayGrayishBrown,
                        style =
                            JldTheme.typography.textMedium.copy(
                                fontSize = 12.sp,
                            ),
                    )

                    // The two checks are independent, so an order with both gift cards and carnets
                    // shows both labels, and one with neither shows none.
                    val productTypes = resource.requireCheckout.productTypes
                    if (productTypes.hasGiftCard) {
                        DeliveryInfoLabel(CheckoutString.label_gift_card_sent_to_email)
                    }

                    if (productTypes.hasCarnet) {
                        DeliveryInfoLabel(CheckoutString.label_voucher_in_customer_account)
                    }

                    JldDivider()

                    // Because hasComment is the remember key, the checkbox value is rebuilt from
                    // the checkout whenever that flag changes. Otherwise the user's local toggle
                    // survives recomposition. For example, with hasComment false, ticking sets
                    // state true and navigates away; state stays true until hasComment itself
                    // changes.
                    val hasComment = resource.requireCheckout.hasComment
                    var state by remember(hasComment) {
                        mutableStateOf(resource.requireCheckout.hasComment)
                    }

                    Row(
                        modifier = Modifier.clickableNoInteraction { },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        JldCheckbox(
                            state,
                            {
                                // Ticking opens the comment screen and unticking asks the resource
                                // to delete the comment. In both cases the local state flips at
                                // once, so AnimatedVisibility reacts before the checkout updates.
                                if (it) {
                                    resource.onCheckoutNavigate(CheckoutNav.Comment)
                                } else {
                                    resource.onDeleteComment()
                                }
                                state = it
                            },
                        )
                        // Padding on an empty Spacer makes a fixed 8dp horizontal gap between
                        // checkbox and label.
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

                    // The block follows the local checkbox state, not hasComment. A ticked box
                    // with no saved comment therefore shows the block with only its label.
                    AnimatedVisibility(visible = state) {
                        // The safe call passes a null comment through, and DeliveryComment then
                        // leaves out the comment line.
                        val comment = resource.maybeCheckout?.comment
                        DeliveryComment(
                            comment = comment,
                            modifier =
                                Modifier.fillMaxWidth().clickableNoInteraction {
                                    // Tapping an open comment block goes back to the comment
                                    // screen to edit it.
                                    resource.onCheckoutNavigate(CheckoutNav.Comment)
                                },
                        )
                    }
                }

                // Placed outside the weighted scroll column, so it keeps its own height; it
                // renders nothing when totals or shipping are missing.
                DeliverySummary(resource, Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Returns the current value of the holder; writeExpanded is the matching setter.
 */
private fun readExpanded(state: MutableState<Boolean>) =
    state.value

private fun writeExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Expands the comment editor when requested, otherwise deletes the comment.
private fun onDeleteCommentResult(
    resource: DeliveryResource,
    state: MutableState<Boolean>,
    value: Boolean
) {
    // True only sets the flag to expanded. False calls onDeleteComment and leaves the flag
    // untouched, so collapsing is left to whoever owns the state.
    if (value) {
        writeExpanded(state, value = true)
    } else {
        resource.onDeleteComment()
    }
}

/**
 * Row of a 16dp info icon and 12sp text, 4dp apart. The null contentDescription marks the icon as
 * decorative, so accessibility services read only the text.
 */
@Composable
private fun DeliveryInfoLabel(
    @StringRes labelRes: Int
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_20_info_default),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        JldText(
            text = stringResource(id = labelRes),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
        )
    }
}

// Lays out the delivery screen's payment content: the contact and delivery method
// items, their dividers, the invoice section and the summary.
@Composable
internal fun DeliverySimplePaymentContent(
    resource: DeliveryResource,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown until the checkout has been loaded
    if (resource.maybeCheckout == null) return
    // run lets checkout members such as hasCustomer and productTypes be used unqualified; the
    // early return above guarantees the checkout is present.
    resource.requireCheckout.run {
        Column(modifier) {
            Column(
                modifier = Modifier
                    .weight(1F)
                    .verticalScroll(rememberScrollState())
                    .padding(dimen20dp),
                verticalArrangement = Arrangement.spacedBy(dimen16dp)
            ) {
                // Same non-editable contact step as in DeliveryProductContent, numbered 1.
                DeliveryListItem(
                    name = stringResource(R.string.label_contact_data),
                    number = 1,
                    isEditable = false,
                    isDone = hasCustomer,
                    isRequired = true,
                    content = {
                        JldText(
                            text = resource.requireCheckout.customerDisplayText,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                        )
                    }
                )
                JldDivider()
                // Here the delivery-method step is fixed: always done, never editable, and its
                // content is just the gift-card and carnet notes. With neither product type, the
                // inner column is empty.
                DeliveryListItem(
                    name = stringResource(R.string.label_delivery_method),
                    number = 2,
                    isEditable = false,
                    isDone = true,
                    isRequired = true,
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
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
                // The invoice section is hidden when the order holds only gift cards.
                if (!productTypes.hasOnlyGiftCard) {
                    resource.run {
                        // The checkbox starts ticked if the checkout has an invoice or the
                        // resource is adding one. It is rebuilt when the checkout object or
                        // addingInvoice changes, which discards any local toggle.
                        val invoiceChecked = remember(resource.maybeCheckout, addingInvoice) {
                            mutableStateOf(hasInvoice || addingInvoice)
                        }
                        // onMoreClick edits only when an invoice address exists; with none, it
                        // does nothing.
                        InvoiceSection(
                            invoiceChecked = invoiceChecked.value,
                            onInvoiceCheckChanged = {
                                if (invoiceAddress != null) {
                                    // With an address present, the local value changes first and
                                    // onSetInvoice gets the address when ticked or null when
                                    // unticked. For example, unticking gives invoiceChecked false
                                    // and then onSetInvoice(null).
                                    invoiceChecked.value = it
                                    if (invoiceChecked.value) onSetInvoice(invoiceAddress!!) else onSetInvoice(
                                        null
                                    )
                                } else {
                                    // With no invoice address, the tick is not applied locally;
                                    // the user is sent to ModifyInvoice, and the box stays as the
                                    // remembered state had it.
                                    onCheckoutNavigate(CheckoutNav.ModifyInvoice)
                                }
                            },
                            invoice = invoiceAddress,
                            onMoreClick = { invoiceAddress?.let(onEditInvoice) }
                        )
                    }
                }
            }
            // The summary sits under the weighted scroll column, as in DeliveryProductContent.
            DeliverySummary(resource = resource, modifier = Modifier.fillMaxWidth())
        }
    }
}

// One numbered delivery step: its number, its name (with a "*" when required),
// the step content below the name and a done icon with an edit chevron.
@Composable
private fun DeliveryListItem(
    name: String,
    number: Int,
    isEditable: Boolean,
    isDone: Boolean,
    isRequired: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Four references tie together the number, the name, the content box and the icon row.
        val (numberText, nameText, content1, button) = createRefs()
        // Anchored to the top-start corner; the name and content are placed relative to it.
        JldText(
            modifier = Modifier.constrainAs(numberText) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = "$number",
            style = JldTheme.typography.headerBold.copy(fontSize = 32.sp),
            color = JldTheme.colors.textBlack,
        )

        // Linking both top and bottom to the number centres the name vertically on the 32sp digit.
        // A required name "Address" becomes "Address *"; a non-required one becomes "Address "
        // with a trailing space.
        JldText(
            modifier = Modifier
                .constrainAs(nameText) {
                    start.linkTo(numberText.end)
                    top.linkTo(numberText.top)
                    bottom.linkTo(numberText.bottom)
                }
                .padding(start = dimen8dp),
            text = "$name ${if (isRequired) "*" else ""}",
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray,
        )

        // Content starts at the name's start, under the name, and ends at the icon row's start, so
        // long text wraps before the icons instead of running under them.
        Box(
            modifier = Modifier
                .constrainAs(content1) {
                    start.linkTo(nameText.start)
                    top.linkTo(nameText.bottom)
                    end.linkTo(button.start)
                }
                .padding(start = dimen8dp, top = dimen4dp, end = dimen8dp)
        ) {
            content()
        }

        // Linked to both parent top and bottom, so the icons are centred vertically on the whole
        // item and pinned to its end.
        Row(
            modifier = Modifier.constrainAs(button) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same success icon is always drawn; only its tint shows whether the step is done,
            // green or warm gray.
            Icon(
                painter = painterResource(R.drawable.icon_72_alert_success_green),
                contentDescription = "",
                modifier = Modifier.size(dimen27dp),
                tint = if (isDone) JldTheme.colors.iconGreen else JldTheme.colors.iconWarmGray
            )

            Spacer(modifier = Modifier.padding(start = dimen16dp))

            // Non-editable steps still draw the chevron, tinted iconWhite instead of iconBlack.
            Icon(
                painter = painterResource(R.drawable.icon_16_chevron_right_default),
                contentDescription = "",
                tint = if (isEditable) JldTheme.colors.iconBlack else JldTheme.colors.iconWhite
            )
        }
    }
}

// Lays out the delivery summary bottom content; renders nothing unless the
// checkout, its totals and its shipping are all present.
@Composable
private fun DeliverySummary(resource: DeliveryResource, modifier: Modifier = Modifier) {
    // Each of the three lookups returns early, so one missing piece skips the whole bottom block,
    // padding included.
    val checkout = resource.maybeCheckout ?: return
    // Totals come through requireCheckout, which is read only after the line above has found the
    // checkout to be non-null.
    val cartTotals = resource.requireCheckout.cartTotals ?: return
    val cartShipping = checkout.cartShipping ?: return

    JldBottomContentTypeB(
        modifier = modifier,
        paddingValues = PaddingValues(0.dp),
    ) {
        // Hands the already-checked, non-null pieces to the four-argument DeliverySummary
        // overload, inside a bottom container with zero padding.
        DeliverySummary(checkout, resource, cartShipping, cartTotals)
    }
}

// Draws the order comment block: a label, an optional comment text,
// a divider and a chevron icon, laid out with constraints.
@Composable
private fun DeliveryComment(
    comment: String?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier) {
        // Three references: the label column, the bottom divider and the trailing chevron.
        val (labelRef, dividerRef, iconRef) = createRefs()
        Column(
            modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(iconRef.start)
            }.padding(vertical = dimen10dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JldText(
                text = stringResource(R.string.label_order_comment),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
            // A null comment shows only the "order comment" label.
            comment?.let {
                JldText(
                    text = it,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 14.sp)
                )
            }
        }
        // Spans the full width along the bottom edge, below the text.
        JldDivider(
            modifier = Modifier.constrainAs(dividerRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // Linked to parent top and bottom, so the chevron is centred vertically at the end,
        // whatever height the comment text reaches.
        Icon(
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            painter = painterResource(R.drawable.icon_16_chevron_right_default),
            contentDescription = ""
        )
    }
}

// Small helpers that read the current value out of Compose state holders for
// the delivery screen's data sources.

private fun readCheckoutState(state: State<DataState<Checkout>>): DataState<Checkout> = state.value

/**
 * Like readCheckoutState, this returns the holder's current DataState. When it is called during
 * composition, Compose records the read, and a change in the value then recomposes the caller.
 */
private fun readAddressState(state: State<DataState<GetAddressUseCase.Result>>): DataState<GetAddressUseCase.Result> = state.value

/**
 * Same pattern for the carrier lookup result.
 */
private fun readCarrierState(state: State<DataState<GetCarrierUseCase.Result>>): DataState<GetCarrierUseCase.Result> = state.value

/**
 * Same pattern for the PayU payment-method result.
 */
private fun readPaymentMethodState(state: State<DataState<GetPayUPaymentMethodUseCase.Result>>): DataState<GetPayUPaymentMethodUseCase.Result> = state.value

/**
 * Same pattern, but the wrapped type is the address-modification parameters, not a lookup result.
 */
private fun readModifyAddressState(state: State<DataState<ModifyAddressUseCase.Params>>): DataState<ModifyAddressUseCase.Params> = state.value

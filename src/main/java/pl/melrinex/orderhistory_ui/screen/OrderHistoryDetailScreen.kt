/*
 * Renders the detail page of one past order and lets the user add all of its products to the cart
 * again. OrderHistoryDetailScreen reads the selected order and three state flows from
 * OrderHistoryViewModel, then passes the order header and the detail DataState down to
 * OrderHistoryDetailContent. That content splits into a scrolling body (order header, contact,
 * address, invoice, delivery, payment, comment and product sections) and a fixed bottom panel with
 * the total and the add-to-cart button. Detail sections appear only once detail data exists;
 * before that, only the header taken from the list item is drawn. Navigation to the cart happens
 * either right after an add-to-cart result or through the dialog's button when the
 * unavailable-products flag is raised.
 */
package pl.melrinex.orderhistory_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.isOneTimeEvent
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.dimen6dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.orderhistory_data.domain.OrderHistory
import pl.melrinex.orderhistory_data.domain.OrderHistoryDetail
import pl.melrinex.orderhistory_data.domain.OrderHistoryProduct
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase
import pl.melrinex.orderhistory_ui.OrderHistoryViewModel
import pl.melrinex.product_data.domain.hasCarnet
import pl.melrinex.product_data.domain.hasGiftCard
import pl.melrinex.product_data.domain.hasSimpleProduct
import pl.melrinex.orderhistory_ui.R

@Composable
fun OrderHistoryDetailScreen(
    orderHistoryViewModel: OrderHistoryViewModel,
    onGoToCart: () -> Unit,
) {
    // The non-null assertion requires the view model's selectedOrderHistoryItem to be set before
    // this screen is composed; if it is null, composition throws a NullPointerException.
    val orderHistoryItem = orderHistoryViewModel.selectedOrderHistoryItem!!

    // Each collectAsState subscription recomposes the screen whenever its flow emits, so the UI
    // always reflects the latest detail, add-to-cart and message states.
    val orderHistoryDetailState =
        orderHistoryViewModel.orderHistoryDetailsFlow.collectAsState()

    val addToCartState =
        orderHistoryViewModel.addProductToCartFlow.collectAsState()

    val onShowMessage = orderHistoryViewModel.showMessageWithUnavailable.collectAsState()

    // One overlay spinner covers both requests: it shows while either the detail fetch or the
    // add-to-cart request reports loading.
    val isLoading = orderHistoryDetailState.value.isLoading || addToCartState.value.isLoading

    // Go to the cart after adding, unless the unavailable-products message is shown first
    LaunchedEffect(addToCartState.value) {
        // The effect is keyed only on the add-to-cart state, so it reruns for each new add-to-cart
        // state but not when the message flag alone changes; the flag is read at the moment the
        // effect runs.
        if (!onShowMessage.value && addToCartState.value.isOneTimeEvent()) {
            onGoToCart()
        }
    }

    // The dialog is open while showMessageWithUnavailable is true, and its only button navigates
    // to the cart, so in that case leaving the screen waits for the user's confirmation.
    JldDialogTypeA(
        openDialog = onShowMessage.value,
        title = stringResource(id = R.string.label_cart),
        content = {
            JldText(
                text = stringResource(id = R.string.label_cart_added_information),
                textAlign = TextAlign.Center,
            )
        },
        primaryText = stringResource(id = R.string.label_continue),
        onPrimaryClick = { onGoToCart() },
    )

    JldScaffold(
        topBar = { OrderHistoryDetailTopBar() }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // The content is placed before the progress indicator in the same Box, so the
            // indicator is stacked above it and centred by contentAlignment.
            OrderHistoryDetailContent(
                orderHistory = orderHistoryItem,
                orderHistoryDetails = orderHistoryDetailState.value,
                onAddToCartClick = { orderHistoryViewModel.addAllProductsToCart() },
                modifier = Modifier.fillMaxSize(),
            )

            JldContentProgress(isLoading = isLoading)
        }
    }
}

@Composable
fun OrderHistoryDetailContent(orderHistory: OrderHistory, orderHistoryDetails: DataState<GetOrderHistoryDetailUseCase.Result>, onAddToCartClick: () -> Unit, modifier: Modifier) {
    // When the state carries no data, orderHistoryDetail is null: the detail sections then draw
    // nothing, and the total shows "-".
    val orderHistoryDetail = orderHistoryDetails.maybeData?.orderHistoryDetail

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because weight(1f) comes before verticalScroll, the body takes all the height the bottom
        // panel leaves free, so the panel stays pinned while only the body scrolls.
        Column(
            modifier = Modifier.padding(dimen20dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimen10dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // These header rows come from the list item rather than the detail request, so they
            // are visible even while the details load or when they fail.
            OrderHistoryListData(orderHistory)
            OrderHistoryDetailData(orderHistoryDetail)
        }
        // The panel gets zero padding from outside; all spacing inside it comes from the inner
        // Column's padding.
        JldBottomContentTypeB(
            Modifier,
            PaddingValues(0.dp)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = dimen40dp, vertical = dimen20dp),
                verticalArrangement = Arrangement.spacedBy(dimen20dp),
                horizontalAlignment = Alignment.Start
            ) {
                OrderHistoryTotalCost(orderHistoryDetail)
                // The button does not depend on the detail state; a click always calls
                // addAllProductsToCart on the view model.
                OrderHistoryAddToCartButton(onAddToCartClick)
            }
        }
    }
}

/**
 * Emits three label/value pairs (date, order number, status), each followed by a divider, straight
 * into the caller's Column, so the gaps between them come from that Column's spacedBy(dimen10dp).
 */
@Composable
fun OrderHistoryListData(orderHistory: OrderHistory) {
    JldText(
        text = stringResource(id = R.string.label_order_date),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        fontSize = 16.sp
    )
    JldText(
        text = orderHistory.getFormattedUpdateDate(),
        color = JldTheme.colors.textBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    JldDivider()

    JldText(
        text = stringResource(id = R.string.label_order_number),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        fontSize = 16.sp
    )
    JldText(
        text = orderHistory.orderId,
        color = JldTheme.colors.textBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    JldDivider()

    JldText(
        text = stringResource(id = R.string.label_order_status),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        fontSize = 16.sp
    )
    JldText(
        text = orderHistory.status,
        color = JldTheme.colors.textBlack,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    JldDivider()
}

@Composable
fun OrderHistoryDetailData(orderHistoryDetail: OrderHistoryDetail?) {
    // With no detail loaded, the function returns before emitting anything, so none of the
    // sections below are drawn.
    orderHistoryDetail ?: return

    JldText(
        text = stringResource(id = R.string.label_contact_data),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
    )
    JldText(
        text = orderHistoryDetail.customer.displayText,
        color = JldTheme.colors.textBlack,
        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
    )
    JldDivider()

    // The delivery address section appears only when the order does not use simple payment and has
    // address text; otherwise its label and divider are skipped too.
    if (!orderHistoryDetail.useSimplePayment) {
        orderHistoryDetail.address?.displayText?.let { address ->
            JldText(
                text = stringResource(id = R.string.label_delivery_address),
                modifier = Modifier.padding(bottom = 2.dp),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
            )
            JldText(
                text = address,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
            )
            JldDivider()
        }
    }

    // The invoice label, value and divider appear only when the invoice text is non-null.
    orderHistoryDetail.invoice?.displayText?.let { invoice ->
        JldText(
            text = stringResource(id = R.string.label_invoice_data),
            modifier = Modifier.padding(bottom = 2.dp),
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
        JldText(
            text = invoice,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
        JldDivider()
    }

    // The delivery-method label is always drawn, but the Column below can stay empty if none of
    // the product-type checks match.
    JldText(
        text = stringResource(R.string.label_delivery_method),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        fontSize = 16.sp
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val productTypes = orderHistoryDetail.productTypes

        // The checks are independent, so an order with both gift cards and carnets shows both
        // lines, one under the other with 12dp between them.
        if (productTypes.hasGiftCard) {
            JldText(
                text = stringResource(id = R.string.label_gift_card_sent_to_email),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
            )
        }
        if (productTypes.hasCarnet) {
            JldText(
                text = stringResource(id = R.string.label_voucher_in_customer_account),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
            )
        }
        // A shipping line needs three things: a simple product in the order, a shipping object and
        // a non-null nameWithPrice. parcelInfo is nested under nameWithPrice, so parcel info stays
        // hidden whenever nameWithPrice is null.
        if (orderHistoryDetail.productTypes.hasSimpleProduct) {
            orderHistoryDetail.orderHistoryShipping?.let { orderHistoryShipping ->
                val nameWithPrice = orderHistoryShipping.nameWithPrice

                if (nameWithPrice != null) {
                    JldText(
                        text = nameWithPrice,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                    )
                    orderHistoryShipping.parcelInfo?.let { parcelInfo ->
                        JldText(
                            text = parcelInfo,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                        )
                    }
                }
            }
        }
    }
    JldDivider()

    JldText(
        text = stringResource(id = R.string.label_payment_method_form),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
    )
    // paymentTypeResString is a string resource id that is resolved here, so the payment label
    // follows the device locale.
    JldText(
        text = stringResource(orderHistoryDetail.paymentTypeResString),
        color = JldTheme.colors.textBlack,
        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
    )
    JldDivider()

    // The comment section, with its label and divider, appears only when the order carries a
    // comment.
    orderHistoryDetail.orderComment?.let { orderComment ->
        JldText(
            text = stringResource(id = R.string.label_order_comment),
            modifier = Modifier.padding(bottom = 2.dp),
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
        JldText(
            text = orderComment,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
        JldDivider()
    }

    JldText(
        text = stringResource(id = R.string.label_ordered_products),
        modifier = Modifier.padding(bottom = 2.dp),
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
    )

    // Each product is followed by a divider, then vouchers are listed after all products, by name
    // only, each with its own divider.
    orderHistoryDetail.productList.forEach {
        OrderHistoryProductItem(it)
        JldDivider()
    }
    orderHistoryDetail.voucherList.forEach {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            JldText(
                text = it.name,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
            )
        }
        JldDivider()
    }
}

@Composable
fun OrderHistoryProductItem(orderHistoryProduct: OrderHistoryProduct) {
    // Lays out one ordered product: a 64dp image beside its name and price lines, with an optional
    // voucher-discount row underneath spanning the full width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(dimen8dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            JldSimpleWebImage(
                orderHistoryProduct.url,
                Modifier.size(64.dp),
            )
            // weight(1.0f) gives the text column whatever width remains after the 64dp image and
            // the dimen8dp gap, and End alignment pushes the price lines to the right edge.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                JldText(
                    text = orderHistoryProduct.name,
                    modifier = Modifier.fillMaxWidth(),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textBold.copy(fontSize = 16.sp)
                )
                Column(
                    modifier = Modifier.padding(top = dimen6dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // totalPrice is the line total, formatted with MoneyUtil.getPln and shown
                    // right-aligned under the name.
                    JldText(
                        text = MoneyUtil.getPln(orderHistoryProduct.totalPrice).toString(),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                    )
                    // The unit breakdown appears only for quantities above one; for example, a
                    // quantity of 3 renders "3 x " followed by the formatted unitPrice, in smaller
                    // grey text.
                    if (orderHistoryProduct.quantity > 1) {
                        JldText(
                            text = "${orderHistoryProduct.quantity} x ${
                                MoneyUtil.getPln(
                                    orderHistoryProduct.unitPrice
                                )
                            }",
                            color = JldTheme.colors.textGrayGrayishBrown,
                            style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
                        )
                    }
                }
            }
        }
        // hasVoucherDiscount decides whether the row is attempted, but OrderHistoryDiscount still
        // checks the name and amount for null.
        if (orderHistoryProduct.hasVoucherDiscount) {
            OrderHistoryDiscount(
                discountName = orderHistoryProduct.voucherDiscountName,
                discountAmount = orderHistoryProduct.voucherDiscountAmount
            )
        }
    }
}

/**
 * Shows a voucher discount as a row, with the name taking the remaining width on the left and the
 * amount, prefixed with a minus, at its natural width on the right.
 */
@Composable
private fun OrderHistoryDiscount(discountName: String?, discountAmount: Double?) {
    // The row is drawn only when both name and amount are present; if either is null, nothing is
    // emitted.
    discountName ?: return
    discountAmount ?: return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimen10dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        JldText(
            text = discountName,
            modifier = Modifier
                .weight(1.0f)
                .padding(end = 10.dp),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
        // If getPln returns null, the elvis operator turns it into an empty string, so the text
        // becomes just "-".
        val discountAmountValueStr = "-${MoneyUtil.getPln(discountAmount) ?: ""}"
        JldText(
            text = discountAmountValueStr,
            modifier = Modifier.wrapContentWidth(),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
        )
    }
}

/**
 * Shows the gross total in the bottom panel with the label on the left and the amount on the
 * right.
 */
@Composable
private fun OrderHistoryTotalCost(orderHistoryDetail: OrderHistoryDetail?) {
    // The amount shows "-" both while no detail is loaded and when getPln returns null for the
    // given total.
    val totalAmount = MoneyUtil.getPln(orderHistoryDetail?.totalAmount) ?: "-"

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        JldText(
            text = stringResource(id = R.string.label_total_gross),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
        JldText(
            text = totalAmount,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textBold.copy(fontSize = 18.sp)
        )
    }
}

/**
 * The full-width primary button only forwards clicks to the given callback; it has no loading or
 * enabled state of its own.
 */
@Composable
private fun OrderHistoryAddToCartButton(onAddToCartClick: () -> Unit) {
    JldPrimaryButton(
        text = stringResource(id = R.string.label_add_to_cart),
        onClick = onAddToCartClick,
        modifier = Modifier.fillMaxWidth()
    )
}

/*
 * Renders the checkout summary screen and turns the order-creation result into a navigation
 * contract. The public SummaryScreen collects the view model's flows. It packs their current
 * values and the view model's callbacks into a SummaryResource, which every lower composable
 * reads. User edits to the payment method and BLIK code are written straight back into the view
 * model's mutable flows, and those flows come back in as new state. The buy button passes
 * CreateOrderUseCase params to the view model. The new value of createOrderFlow then restarts the
 * effect that maps the result and reports it through onOrderCreate.
 */
package pl.melrinex.checkout_ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.theme.JldTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.product_data.domain.hasCarnet
import pl.melrinex.product_data.domain.hasGiftCard
import pl.melrinex.product_ui.component.line.SimpleProductListItem
import pl.melrinex.product_ui.component.price.ProductPriceWithAmount
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.payu.widget.JldPaymentChooserWidget
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Switch
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.design.redesign.composable.CrossedPriceGroupRow
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.jldSwitchColors
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.theme.dimen32dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase

// Collects the view model's flows, reports the created order once its state completes
// and shows the confirmation dialog before leaving the summary.
@Composable
fun SummaryScreen(
    model: CheckoutViewModel,
    onNavigate: (NavDestination) -> Unit,
    onOrderCreate: (OrderCheckStatusContract) -> Unit,
    onCloseConfirmed: () -> Unit,
) {
    // Each collectAsState subscribes the composable to one flow, so a new value from any of them
    // recomposes the whole screen with a fresh SummaryResource.
    val checkoutState = model.checkoutFlow.collectAsState()
    val paymentMethods = model.paymentMethodsResultFlow.collectAsState()
    val orderCreateState = model.createOrderFlow.collectAsState()
    val selectedPaymentMethod = model.paymentMethodFlow.collectAsState()
    val blikCode = model.blikCodeFlow.collectAsState()

    // Keyed on the order state value, so the effect restarts each time the view model emits a new
    // DataState, and cancels the previous run.
    LaunchedEffect(orderCreateState.value) {
        // Builds the contract in nested cases. Data with a PayU result and a non-null orderId
        // gives Pending. Data with OnlyOrder gives Success. Data with a ValidationResult gives
        // Validation from the error response. Error gives Error. Any other case gives null.
        val result = orderCreateState.value
        val param = when (result) {
            is DataState.Data -> when (val data = result.data) {
                is CreateOrderUseCase.Result.PayU -> data.orderId?.let {
                    // The second argument is true when a BLIK code was entered. With orderId "A1"
                    // and code "777123" this gives Pending("A1", true); with a null or empty code
                    // it gives Pending("A1", false).
                    OrderCheckStatusContract.Pending(
                        it,
                        !blikCode.value.isNullOrEmpty(),
                    )
                }
                is CreateOrderUseCase.Result.OnlyOrder -> OrderCheckStatusContract.Success
                is CreateOrderUseCase.Result.ValidationResult -> OrderCheckStatusContract.Validation(
                    data.orderErrorResponseDto.messages.first(),
                    data.orderErrorResponseDto.code,
                )
                else -> null
            }
            is DataState.Error -> OrderCheckStatusContract.Error
            else -> null
        } ?: OrderCheckStatusContract.Success
        // The trailing elvis turns every null case, including a PayU result with a null orderId,
        // into Success. Nothing is reported until the state says it is complete, so a state that
        // is not yet complete cannot send Success early.
        if (orderCreateState.value.isComplete) onOrderCreate(param)
    }

    // Until checkout data exists the screen draws nothing, not even the close dialog; the remember
    // below only enters composition once data is present.
    val data = checkoutState.value.maybeData ?: return
    // Holds whether the return-to-cart dialog is open. It is kept across recompositions but reset
    // if this part leaves composition.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    // The close icon opens the dialog. Dismiss or cancel closes it, and "yes" calls
    // onCloseConfirmed without resetting the flag, so closing the screen is left to the caller.
    JldDialogTypeB(
        openDialog = isExpanded,
        title = stringResource(R.string.label_return_to_cart),
        content = {},
        onDismiss = { isExpanded = false },
        primaryText = stringResource(R.string.label_yes),
        onPrimaryClick = onCloseConfirmed,
        secondaryText = stringResource(R.string.label_cancel),
    )
    // The selection callbacks assign directly to the view model's flows. The resulting emissions
    // reach collectAsState above and rebuild the resource, which is how the chooser widget's edits
    // become visible to the buy button.
    SummaryScreen(
        resource = SummaryResource(
            checkout = data,
            paymentMethodsResult = paymentMethods.value,
            createOrderResult = orderCreateState.value,
            paymentMethod = selectedPaymentMethod.value,
            blikCode = blikCode.value,
            googlePayService = model.googlePayService,
            onNavigate = onNavigate,
            onCreateOrder = model::createOrder,
            onSelectPaymentMethod = { model.paymentMethodFlow.value = it },
            onBlikCodeChange = { model.blikCodeFlow.value = it },
        ),
        onCloseClick = { isExpanded = true },
    )
}

// Builds the screen scaffold with its top bar, the summary body and the loading overlay.
@Composable
private fun SummaryScreen(
    resource: SummaryResource,
    onCloseClick: () -> Unit
) {
    // The top bar's close icon only routes to onCloseClick; it never leaves the screen by itself.
    JldScaffold(
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
        topBar = {
            JldTopAppBarTypeD(
                title = stringResource(R.string.label_summary),
                onClick = onCloseClick,
                iconRes = R.drawable.icon_20_close_white
            )
        }
    ) { innerPadding ->
        SummaryContent(
            resource = resource,
            modifier = Modifier.padding(innerPadding)
        )

        // Placed after the content in the same slot, so the progress overlay is drawn on top of
        // the summary while resource.isLoading is true.
        JldLockableProgress(isLoading = resource.isLoading)
    }
}

// Picks the simple-payment or the product layout for the summary body.
@Composable
private fun SummaryContent(
    resource: SummaryResource,
    modifier: Modifier = Modifier
) {
    // The checkout's useSimplePayment flag picks which body layout is shown; both receive the same
    // resource and padded modifier.
    if (resource.checkout.useSimplePayment) {
        SummarySimplePaymentContent(
            resource = resource,
            modifier = modifier
        )
    } else {
        SummaryProductContent(
            resource = resource,
            modifier = modifier
        )
    }
}

// Lays out the scrollable order sections (contact, delivery, payment, comment and
// ordered products) with the order summary below them.
@Composable
@Suppress("FunctionName", "FunctionNaming")
private fun SummaryProductContent(
    resource: SummaryResource,
    modifier: Modifier = Modifier
) {
    // The outer column splits the height between a scrolling section list and the summary footer.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets the scrolling column take only the height the footer leaves, so
        // SummarySummary stays pinned below and the sections scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(dimen20dp),
            verticalArrangement = Arrangement.spacedBy(dimen16dp),
        ) {
            SummaryListItem(name = stringResource(R.string.label_contact_data)) {
                JldText(
                    text = resource.checkout.customerDisplayText,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                )
            }
            JldDivider()
            SummaryListItem(name = stringResource(R.string.label_delivery_address)) {
                Column {
                    JldText(
                        text = resource.checkout.addressDeliveryDisplayText,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )
                    // Invoice label and address are added only when the checkout has an invoice;
                    // otherwise only the delivery address is shown.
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
            SummaryListItem(name = stringResource(R.string.label_delivery_method)) {
                // The gift card and voucher notes are independent, so a cart holding both shows
                // both lines before the carrier text.
                val productTypes = resource.checkout.productTypes
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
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
                    JldText(
                        text = resource.checkout.checkoutCarriedDisplayText,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )
                }
            }

            // The payment chooser appears only for online PayU payment on an order that is not
            // free. This also means a free order shows no chooser even when PayU is set.
            if (resource.checkout.isPaymentMethodOnlinePayU && !resource.checkout.isFreeOrder) {
                JldDivider()
                SummaryListItem(name = stringResource(R.string.label_payment_method_form)) {
                    SummaryPaymentWidget(
                        resource,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // This divider always follows delivery; when there is no comment it directly precedes
            // the ordered products.
            JldDivider()
            // The comment section and its own trailing divider exist only for a non-null comment.
            resource.checkout.comment?.let { comment ->
                SummaryListItem(name = stringResource(R.string.label_order_comment)) {
                    JldText(
                        text = comment,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )
                }
                JldDivider()
            }
            SummaryListItem(name = stringResource(R.string.label_ordered_products)) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimen16dp)
                ) {
                    // Products render in a fixed order: each cart product with its optional
                    // voucher discount and a divider, then each gift product labelled as a gift,
                    // then cart-level voucher discounts, then one closing divider. Any null list
                    // is simply skipped.
                    resource.checkout.cartProducts?.forEach { product ->
                        SimpleProductListItem(
                            productImageUrl = product.image,
                            productName = product.name,
                            productPrice = {
                                ProductPriceWithAmount(
                                    hasReduction = product.hasReduction,
                                    totalDiscountPrice = product.totalDiscountPrice,
                                    totalPrice = product.totalPrice,
                                    unitPrice = product.unitPrice,
                                    quantity = product.quantity
                                )
                            }
                        )
                        // The discount row is added only when the product has a voucher discount.
                        // SummaryDiscount itself also draws nothing when the name or amount is
                        // null.
                        if (product.hasVoucherDiscount)
                            SummaryDiscount(
                                discountName = product.voucherDiscountName,
                                discountAmount = product.voucherDiscountAmount
                            )
                        JldDivider()
                    }
                    // Gift products have no price slot; only the gift label is shown as their
                    // second line.
                    resource.checkout.cartSelectedGift?.productList?.forEach { product ->
                        SimpleProductListItem(
                            productImageUrl = product.image,
                            productName = product.name,
                            productSecondLine = {
                                JldText(
                                    text = stringResource(R.string.label_gift),
                                    color = JldTheme.colors.textGrayWarmGray,
                                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                                )
                            }
                        )
                        JldDivider()
                    }
                    resource.checkout.cartVouchers?.cartVoucherList?.forEach { voucher ->
                        SummaryDiscount(
                            discountName = voucher.name,
                            discountAmount = voucher.voucherDiscountAmount
                        )
                    }
                    JldDivider()
                }
            }
        }
        // The footer sits outside the scroll so totals, terms and the buy button remain visible.
        SummarySummary(resource = resource)
    }
}

/**
 * Draws a gray section label, an 8dp gap and then the caller's content, stacked top-to-start.
 */
@Composable
internal fun SummaryListItem(
    name: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    JldText(
        text = name,
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
    )
    // The Spacer has no size of its own; its top padding alone produces the gap.
    Spacer(modifier = Modifier.padding(top = dimen8dp))
    content()
}

/**
 * Wraps the PayU chooser and forwards its method and BLIK code changes to the resource callbacks,
 * which write them into the view model flows.
 */
@Composable
internal fun SummaryPaymentWidget(
    summaryResource: SummaryResource,
    modifier: Modifier = Modifier,
) = JldPaymentChooserWidget(
    googlePayService = summaryResource.googlePayService,
    onPaymentMethodChanged = summaryResource.onSelectPaymentMethod,
    onBlikCodeChanged = summaryResource.onBlikCodeChange,
    modifier = modifier.fillMaxWidth(),
)

/**
 * Draws a full-width row with the discount name and the negated amount, or emits nothing (Unit)
 * when either value is null. Because both branches are expressions, the function can be used as a
 * single expression.
 */
@Composable
fun SummaryDiscount(discountName: String?, discountAmount: Double?) =
    if (discountName != null && discountAmount != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen10dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all leftover width, pushing the amount to the right edge
            // and letting long names wrap instead of squeezing the price.
            JldText(
                text = discountName,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
            // The minus sign is prefixed to the formatted value. For 99.99 the text is "-"
            // followed by MoneyUtil.getPln(99.99), and orEmpty leaves just "-" if formatting
            // yields null.
            JldText(
                text = "-${MoneyUtil.getPln(discountAmount).orEmpty()}",
                modifier = Modifier.wrapContentWidth(),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
            )
        }
    } else {
        Unit
    }

@JldPreview
@Composable
private fun SummaryDiscountPreview() = PreviewLayout {
    SummaryDiscount(discountName = "promo_deals", discountAmount = 99.99)
}

/**
 * Draws the bottom totals panel and the buy button. It draws nothing when the order summary,
 * shipping or totals are null, so the buy button disappears with them.
 */
@Composable
internal fun SummarySummary(
    resource: SummaryResource,
    modifier: Modifier = Modifier,
) {
    val checkout = resource.checkout
    if (checkout.checkoutOrderSummary == null) return
    val checkoutShipping = checkout.cartShipping ?: return
    val cartTotals = checkout.cartTotals ?: return
    // Gift card may be null; it only controls whether its row is shown.
    val cartGiftCard = checkout.cartGiftCard

    JldBottomContentTypeB(
        modifier = modifier,
        paddingValues = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimen20dp,
                top = dimen16dp,
                end = dimen20dp,
                bottom = dimen32dp
            ),
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Delivery cost is shown only for the product layout. A free delivery shows the green
            // free label; otherwise it shows the totals' shipping text.
            if (resource.checkout.useSimplePayment.not()) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    JldText(
                        text = stringResource(id = R.string.label_delivery_cost),
                        modifier = Modifier.weight(1F)
                    )
                    if (checkoutShipping.isFreeDelivery) {
                        JldText(
                            text = stringResource(R.string.label_free_of_charge),
                            color = JldTheme.colors.textGreen,
                            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                        )
                    } else {
                        JldText(
                            text = cartTotals.shippingText(),
                            color = JldTheme.colors.textTan,
                            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                        )
                    }
                }
            }
            if (cartGiftCard != null) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    JldText(
                        text = stringResource(R.string.label_gift_card),
                        modifier = Modifier.weight(1F)
                    )
                    // The balance is negated before formatting, so a balance of 50 is passed as
                    // -50.0 and shows as a deduction.
                    JldText(
                        text = MoneyUtil.getPln(cartGiftCard.balance.toDouble() * -1).toString(),
                        color = JldTheme.colors.textTan,
                        style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                JldText(
                    text = stringResource(R.string.label_total_gross),
                    modifier = Modifier.weight(1F)
                )
                // The three gross texts from the totals are styled separately: crossed in black,
                // prominent in red and normal in bold black.
                CrossedPriceGroupRow(
                    crossedPrice = cartTotals.grossCrossedText,
                    prominentPrice = cartTotals.grossProminentText,
                    normalPrice = cartTotals.grossNormalText,
                    crossedPriceStyle = JldTheme.typography.textNormal.copy(
                        color = JldTheme.colors.textBlack,
                        fontSize = 16.sp,
                    ),
                    prominentPriceStyle = JldTheme.typography.textMedium.copy(
                        color = JldTheme.colors.textRed,
                        fontSize = 18.sp,
                    ),
                    normalPriceStyle = JldTheme.typography.textBold.copy(
                        color = JldTheme.colors.textBlack,
                        fontSize = 18.sp,
                    ),
                )
            }

            // Terms acceptance lives only in this composable, starts unchecked and is never stored
            // in the view model, so it is false whenever the panel enters composition again.
            var termsAccepted by remember { mutableStateOf(false) }
            val coroutineScope = rememberCoroutineScope()
            // With a constant key the effect runs once per entry into composition, forcing
            // acceptance back to false.
            LaunchedEffect(key1 = null) {
                coroutineScope.launch {
                    termsAccepted = false
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch is the only thing that sets acceptance to true.
                Switch(
                    checked = termsAccepted,
                    onCheckedChange = { termsAccepted = it },
                    colors = jldSwitchColors
                )
                // Links inside the regulations text open through onNavigate as web destinations
                // built from the clicked URI string.
                JldText(
                    text = GDPR.acceptRegulationsAndPrivacyPolicy(
                        onUrlClick = {
                            resource.onNavigate(WebDestination.Uri(uriString = it))
                        }
                    ),
                    modifier = Modifier.padding(start = dimen10dp)
                )
            }
            // Read during composition because the PayU params need the hosting activity, which is
            // cast to JldActivity here.
            val activity = LocalActivity.current as JldActivity
            // The button is enabled only when the terms are accepted and the resource reports a
            // valid payment setup; both are needed.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimen20dp),
                text = stringResource(R.string.label_buy_and_pay),
                enabled = termsAccepted && resource.isValidPaymentSetup,
                onClick = {
                    val params: CreateOrderUseCase.Params
                    if (resource.isPaymentPayU) {
                        // PayU params carry the selected method, the entered BLIK code and the
                        // order summary amount as price. Creating the order emits on
                        // createOrderFlow, which drives the result effect in the public
                        // SummaryScreen.
                        params = CreateOrderUseCase.Params.PayU(
                            activity = activity,
                            googlePayService = resource.googlePayService,
                            blikAuthorizationCode = resource.blikCode,
                            paymentMethod = resource.paymentMethod!!,
                            price = resource.checkout.checkoutOrderSummary?.amount,
                        )
                    } else {
                        // Without PayU the order is created with no payment data and reports
                        // Success via OnlyOrder.
                        params = CreateOrderUseCase.Params.OnlyOrder
                    }
                    resource.onCreateOrder(params)
                }
            )
        }
    }
}

// Small helpers that read and write the summary screen's state holders.

private fun summaryFlag(state: MutableState<Boolean>): Boolean {
    // Reading value inside composition subscribes the caller to later changes of this state.
    return state.value
}

internal fun setSummaryFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing value schedules recomposition of every reader of this state.
    state.value = value
}

/**
 * Returns the current checkout DataState snapshot without unwrapping Data.
 */
private fun checkoutState(state: State<DataState<Checkout>>): DataState<Checkout> {
    return state.value
}

/**
 * Returns the current PayU payment methods result state as is.
 */
private fun paymentMethodsState(state: State<DataState<GetPayUPaymentMethodUseCase.Result>>): DataState<GetPayUPaymentMethodUseCase.Result> {
    return state.value
}

/**
 * Returns the current order-creation state, the same value that keys the result effect.
 */
private fun orderState(state: State<DataState<CreateOrderUseCase.Result>>): DataState<CreateOrderUseCase.Result> {
    return state.value
}

/**
 * Returns the currently selected PayU payment method from its state holder.
 */
private fun selectedPaymentMethod(state: State<PaymentMethod>): PaymentMethod {
    return state.value
}

/**
 * Returns the current string held by the given state.
 */
private fun promoCode(state: State<String>): String {
    return state.value
}

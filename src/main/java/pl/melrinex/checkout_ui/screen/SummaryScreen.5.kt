package pl.melrinex.checkout_ui.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.CrossedPriceGroupRow
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.getJldSwitchColors
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp

@Composable
private fun SummarySummary(
    resource: SummaryResource,
    modifier: Modifier = Modifier,
) {
    val checkout = resource.checkout
    // Nothing renders unless the order summary, shipping and totals are all present. The gift card
    // is optional and only controls its own row.
    if (checkout.checkoutOrderSummary == null) return
    val checkoutShipping = checkout.cartShipping ?: return
    val cartTotals = checkout.cartTotals ?: return
    val cartGiftCard = checkout.cartGiftCard

    JldBottomContentTypeB(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp)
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
            // The delivery cost row is hidden when simple payment is used.
            if (resource.checkout.useSimplePayment.not()) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    JldText(
                        text = stringResource(id = R.string.label_delivery_cost),
                        modifier = Modifier.weight(1F)
                    )
                    // Free delivery shows a label in place of the shipping amount text.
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
                // The crossed, prominent and normal gross texts all come from cartTotals. Only
                // their styling is set here.
                CrossedPriceGroupRow(
                    crossedText = cartTotals.grossCrossedText,
                    prominentText = cartTotals.grossProminentText,
                    normalText = cartTotals.grossNormalText,
                    crossedTextStyle = JldTheme.typography.textNormal.copy(
                        color = JldTheme.colors.textBlack,
                        fontSize = 16.sp,
                    ),
                    prominentTextStyle = JldTheme.typography.textMedium.copy(
                        color = JldTheme.colors.textRed,
                        fontSize = 18.sp,
                    ),
                    normalTextStyle = JldTheme.typography.textBold.copy(
                        color = JldTheme.colors.textBlack,
                        fontSize = 18.sp,
                    ),
                )
            }

            // Acceptance lives only in this composition. It is not saved, so it is lost when the
            // block leaves composition.
            var termsAccepted by remember { mutableStateOf(false) }
            val coroutineScope = rememberCoroutineScope()
            // With a constant key this effect runs once each time the block enters composition. It
            // resets acceptance to false, so the user has to confirm the terms again.
            LaunchedEffect(key1 = null) {
                coroutineScope.launch {
                    termsAccepted = false
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Switch(
                    checked = termsAccepted,
                    onCheckedChange = { termsAccepted = it },
                    colors = getJldSwitchColors()
                )
                JldText(
                    text = GDPR.acceptRegulationsAndPrivacyPolicy(
                        onClickable = {
                            resource.onNavigate(WebDestination.Uri(uri = it))
                        }
                    ),
                    modifier = Modifier.padding(start = dimen10dp)
                )
            }
            // The cast throws ClassCastException if the hosting activity is not a JldActivity. It
            // is read during composition because the click lambda cannot read composition locals.
            val activity = LocalActivity.current as JldActivity
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimen20dp),
                text = stringResource(R.string.label_buy_and_pay),
                enable = termsAccepted && resource.isValidPaymentSetup(),
                onClick = {
                    val params: CreateOrderUseCase.Params
                    if (resource.isPaymentPayU()) {
                        // paymentMethod is forced non-null with !!, so a null method throws here.
                        // amount is read again at click time, so it can be null if the summary has
                        // changed since the check above.
                        params = CreateOrderUseCase.Params.PayU(
                            activity = activity,
                            googlePay = resource.googlePayService,
                            blikCode = resource.blikCode,
                            paymentMethod = resource.paymentMethod!!,
                            amount = resource.checkout.checkoutOrderSummary?.amount,
                        )
                    } else {
                        // Payment methods other than PayU only create the order and pass no
                        // payment data.
                        params = CreateOrderUseCase.Params.OnlyOrder
                    }
                    resource.onCreateOrder(params)
                }
            )
        }
    }
}

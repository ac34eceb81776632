/*
 * Fills the order-history details screen from stateContext.orderHistoryItemUI when the state is
 * applied. It creates and attaches the product list adapter and wires the two action buttons to
 * switch the activity into ReorderProductsState or RepaymentState. It then copies each order field
 * into its view, showing or hiding whole sections according to flags on the order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartItemContract
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator
import pl.quanenex.ajeanlouisdavid.util.MoneyUtil
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class SetupViewState : AbstractShopWareOrderHistoryDetailsActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderHistoryDetailsActivity) {
        super.onAppliedState(stateContext)

        // The new adapter is stored on the activity before it is attached, so the submitList call
        // below and any later use of stateContext.adapter reach the same instance the RecyclerView
        // displays.
        stateContext.adapter = CartContractListAdapter()
        stateContext.findViewById<RecyclerView>(R.id.ordered_products).adapter = stateContext.adapter

        // Separates the ordered product rows with the gray line drawable.
        stateContext.findViewById<RecyclerView>(R.id.ordered_products).addItemDecoration(
            LineItemDecorator(
                ContextCompat.getDrawable(
                    stateContext,
                    R.drawable.item_decor_gray_line
                )
            )
        )
        // Products and promotions come bundled into one list, which is cast to the adapter's
        // CartItemContract element type.
        stateContext.adapter.submitList(stateContext.orderHistoryItemUI.productsAndPromotionsBundled as List<CartItemContract>)

        // The order-again and repayment buttons are mutually exclusive: when showRepayment is true
        // only repayment is visible, and when it is false only order-again is visible.
        stateContext.findViewById<Button>(R.id.btn_order_again).setVisible(!stateContext.orderHistoryItemUI.showRepayment)
        stateContext.findViewById<Button>(R.id.btn_order_again).setOnClickListener {
            // The analytics event is logged before the state switch, so it is sent on every tap,
            // even if the reorder request later fails.
            stateContext.analytics.sendLog("dodanie_do_koszyka")

            // ReorderProductsState calls viewModel.reorder, and the outcome arrives on
            // reorderLiveData, which SetupObserverState observes to show progress or errors or to
            // navigate to the cart.
            stateContext.setState(ReorderProductsState())
        }

        stateContext.findViewById<Button>(R.id.btn_repayment).setVisible(stateContext.orderHistoryItemUI.showRepayment)
        stateContext.findViewById<Button>(R.id.btn_repayment).setOnClickListener {
            // RepaymentState opens ShopWareRepaymentActivity for this order and expects a result
            // under ShopWareRepaymentActivity.REQUEST_CODE.
            stateContext.setState(RepaymentState())
        }

        val order = stateContext.orderHistoryItemUI

        stateContext.findViewById<TextView>(R.id.order_history_date).text =
            order.displayDate

        stateContext.findViewById<TextView>(R.id.order_history_name).text =
            order.displayCustomerFullName

        stateContext.findViewById<TextView>(R.id.order_history_email).text =
            order.customerEmail

        stateContext.findViewById<TextView>(R.id.order_history_status).text =
            order.orderStatus
        // paymentStatusColor is passed to ContextCompat.getColor, so it must be a color resource
        // id rather than a ready ARGB value; the status text is tinted by payment status.
        stateContext.findViewById<TextView>(R.id.order_history_status).setTextColor(
            ContextCompat.getColor(
                stateContext,
                order.paymentStatusColor
            )
        )

        stateContext.findViewById<TextView>(R.id.order_history_number).text =
            order.orderNumber

        stateContext.findViewById<TextView>(R.id.order_history_address_name).text =
            order.displayBillingFullName

        stateContext.findViewById<TextView>(R.id.order_history_address_phone).text =
            order.billingPhone

        // The company line is hidden when billingCompany is null, and setting null text then
        // leaves the TextView empty.
        stateContext.findViewById<TextView>(R.id.order_history_address_company).setVisible(order.billingCompany != null)
        stateContext.findViewById<TextView>(R.id.order_history_address_company).text =
            order.billingCompany

        // Voucher-only orders have nothing to ship, so the billing address container, the shipping
        // container and the delivery group are all hidden when onlyVouchers is true.
        stateContext.findViewById<LinearLayout>(R.id.order_history_address_container).setVisible(!order.onlyVouchers)
        stateContext.findViewById<TextView>(R.id.order_history_address_1).text =
            order.billingStreet

        stateContext.findViewById<TextView>(R.id.order_history_address_2).text =
            order.displayBillingAddressZipCodeCity

        // Visibility depends on the raw billingComment, while the text shown is
        // displayBillingAddressComment.
        stateContext.findViewById<TextView>(R.id.order_history_address_comment).setVisible(order.billingComment != null)
        stateContext.findViewById<TextView>(R.id.order_history_address_comment).text =
            order.displayBillingAddressComment

        stateContext.findViewById<LinearLayout>(R.id.order_history_shipping_container).setVisible(!order.onlyVouchers)

        // Parcel pickup details appear only when hasParcel is true, but their texts are set below
        // in either case.
        stateContext.findViewById<LinearLayout>(R.id.order_history_method_parcel_container).setVisible(
            order.hasParcel
        )

        stateContext.findViewById<TextView>(R.id.order_history_method_parcel_name).text =
            order.displayShippingParcelName

        stateContext.findViewById<TextView>(R.id.order_history_method_parcel_street).text =
            order.shippingStreet

        stateContext.findViewById<TextView>(R.id.order_history_method_parcel_city).text =
            order.displayShippingAddressZipCodeCity

        stateContext.findViewById<TextView>(R.id.order_history_delivery_method).text =
            order.shippingMethodName

        stateContext.findViewById<LinearLayout>(R.id.order_history_promo_code_container).setVisible(
            order.hasEditablePromotions
        )
        // editablePromotion is read with a safe call, so a missing promotion gives empty text
        // instead of throwing.
        stateContext.findViewById<TextView>(R.id.order_history_promo_code).text =
            order.editablePromotion?.label

        stateContext.findViewById<LinearLayout>(R.id.order_history_comment_container).setVisible(
            order.hasCustomerComment
        )
        stateContext.findViewById<TextView>(R.id.order_history_comment).text =
            order.customerComment

        stateContext.findViewById<Group>(R.id.order_history_delivery_group)
            .setVisible(order.onlyVouchers.not())

        // orderTotalCost is formatted by MoneyUtil.getPln; the shipping price text and its color
        // both come from the order, using the activity as the context for resources.
        stateContext.findViewById<AmountTextView>(R.id.order_history_total).text =
            MoneyUtil.getPln(order.orderTotalCost)
        stateContext.findViewById<TextView>(R.id.order_history_delivery).text =
            order.getDisplayShippingPrice(stateContext)
        stateContext.findViewById<TextView>(R.id.order_history_delivery).setTextColor(
            order.getDisplayShippingPriceColor(
                stateContext
            )
        )

        // The name and icon ids are looked up inside the order_history_payment_method view, not
        // across the whole activity.
        stateContext.findViewById<View>(R.id.order_history_payment_method)
            .findViewById<TextView>(R.id.payment_method_name).text =
            order.paymentMethodName
        // parseFromServerString maps the server's short payment method name to attributes, and
        // their iconRes supplies the image.
        stateContext.findViewById<View>(R.id.order_history_payment_method)
            .findViewById<ImageView>(R.id.payment_method_icon).setImageResource(
                PaymentMethodUI.PaymentMethodAttributes.parseFromServerString(
                    order.paymentMethodShortName
                ).iconRes
            )
    }
}

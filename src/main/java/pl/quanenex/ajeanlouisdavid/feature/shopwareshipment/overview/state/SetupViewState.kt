/*
 * Sets up the shipment overview screen when this state is applied. It creates the cart and
 * payment-method adapters and stores them on the activity. It attaches click handlers that open
 * the address, shipping, comment and promotion screens with startActivityForResult. Each handler
 * reads shipmentViewModel when it is clicked, not during setup, so it passes the latest values.
 * Delivery-related sections are hidden when the view model reports onlyVouchers. The summary
 * button hands control to ValidateDataState with shouldProceed set, and that state decides whether
 * checkout can move on.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.ShopWareCommentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.ShopWareContactActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.list.PaymentMethodListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.ShopWareBankTransferActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.ShopWarePromotionActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator

class SetupViewState : AbstractShopWareShipmentActivityState() {

    override fun onAppliedState(stateContext: ShopWareShipmentActivity) {
        super.onAppliedState(stateContext)
        // The adapter is stored on the activity before it is bound, so the activity and the
        // RecyclerView hold the same instance.
        stateContext.adapter = CartContractListAdapter()
        stateContext.findViewById<RecyclerView>(R.id.ordered_products).adapter = stateContext.adapter
        // Selecting a method first records it in the view model. Only when the method is a
        // transfer does it also open the bank-transfer screen.
        stateContext.paymentMethodListAdapter = PaymentMethodListAdapter {
            stateContext.shipmentViewModel.updatePaymentMethod(it)
            if (it.isTransfer) {
                stateContext.startActivity(ShopWareBankTransferActivity.intent(stateContext))
            }
        }
        stateContext.findViewById<RecyclerView>(R.id.payment_method_list).adapter =
            stateContext.paymentMethodListAdapter

        with(stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)) {
            // Pull-to-refresh only clears the spinner; nothing is reloaded here.
            setOnRefreshListener { isRefreshing = false }
        }

        // addItemDecoration appends another decoration on each call, so this setup should run once
        // for each screen.
        stateContext.findViewById<RecyclerView>(R.id.ordered_products).addItemDecoration(
            LineItemDecorator(
                ContextCompat.getDrawable(stateContext, R.drawable.item_decor_gray_line),
                emptyList()
            )
        )

        // Opening the contact screen requires a non-null customer at click time, or the !! throws.
        val contactDataOnClickListener: View.OnClickListener = View.OnClickListener {
            stateContext.startActivityForResult(
                ShopWareContactActivity.intent(
                    context = stateContext,
                    customerUI = stateContext.shipmentViewModel.customer!!,
                ),
                ShopWareContactActivity.REQUEST_CODE
            )
        }

        // With onlyVouchers true, this section is hidden, as are shipping, comment, promotion and
        // the delivery group. With onlyVouchers false, all of them are shown.
        stateContext.findViewById<LinearLayout>(R.id.address_container)
            .setVisible(!stateContext.shipmentViewModel.onlyVouchers)
        // The list opens on the selected address, falling back to the initial address when none is
        // selected. addresses must be non-null when the button is tapped, or the !! throws.
        val contactAddressOnClickListener: View.OnClickListener = View.OnClickListener {
            stateContext.startActivityForResult(
                ShopWareAddressListActivity.intent(
                    context = stateContext,
                    initAddress = stateContext.shipmentViewModel.selectedAddress
                        ?: stateContext.shipmentViewModel.initialAddress,
                    list = stateContext.shipmentViewModel.addresses!!
                ),
                ShopWareAddressListActivity.REQUEST_CODE
            )
        }
        // The add button and the edit icon share one listener, so both open the same address list.
        stateContext.findViewById<Button>(R.id.address_add_button)
            .setOnClickListener(contactAddressOnClickListener)
        stateContext.findViewById<ImageView>(R.id.address_edit_button)
            .setOnClickListener(contactAddressOnClickListener)

        stateContext.findViewById<LinearLayout>(R.id.shipping_container)
            .setVisible(!stateContext.shipmentViewModel.onlyVouchers)
        // Passes the shipping method as it stands at click time, so the shipping screen starts
        // from the current choice.
        val shippingOnClickListener: View.OnClickListener = View.OnClickListener {
            stateContext.startActivityForResult(
                ShopWareShippingActivity.intent(
                    context = stateContext,
                    shippingMethodUI = stateContext.shipmentViewModel.shippingMethod
                ),
                ShopWareShippingActivity.REQUEST_CODE
            )
        }
        stateContext.findViewById<Button>(R.id.shipping_add_button)
            .setOnClickListener(shippingOnClickListener)
        stateContext.findViewById<ImageView>(R.id.shipping_edit_button)
            .setOnClickListener(shippingOnClickListener)

        stateContext.findViewById<LinearLayout>(R.id.comment_section_container)
            .setVisible(!stateContext.shipmentViewModel.onlyVouchers)
        // The !! requires the view model to hold a non-null comment before either comment button
        // is tapped.
        val commentOnClickListener: View.OnClickListener = View.OnClickListener {
            stateContext.startActivityForResult(
                ShopWareCommentActivity.intent(
                    context = stateContext,
                    comment = stateContext.shipmentViewModel.comment!!
                ),
                ShopWareCommentActivity.REQUEST_CODE
            )
        }
        stateContext.findViewById<Button>(R.id.comment_add_button)
            .setOnClickListener(commentOnClickListener)
        stateContext.findViewById<ImageView>(R.id.comment_edit_button)
            .setOnClickListener(commentOnClickListener)

        stateContext.findViewById<LinearLayout>(R.id.promotion_section_container)
            .setVisible(!stateContext.shipmentViewModel.onlyVouchers)
        val promotionAddOnClickListener: View.OnClickListener = View.OnClickListener {
            stateContext.startActivityForResult(
                ShopWarePromotionActivity.intent(
                    context = stateContext,
                    cartDataWrapperUI = stateContext.shipmentViewModel.cartDataWrapper
                ),
                ShopWarePromotionActivity.REQUEST_CODE,
            )
        }
        // Unlike the other sections, the promotion edit icon does not open a screen. It removes
        // the code through the view model.
        val promotionDeleteOnClickListener: View.OnClickListener = View.OnClickListener {
            stateContext.shipmentViewModel.deletePromotionCode()
        }
        stateContext.findViewById<Button>(R.id.promotion_add_button)
            .setOnClickListener(promotionAddOnClickListener)
        stateContext.findViewById<ImageView>(R.id.promotion_edit_button)
            .setOnClickListener(promotionDeleteOnClickListener)

        // delivery_group is a ConstraintLayout Group, so this one call changes the visibility of
        // every view the group references.
        stateContext.findViewById<Group>(R.id.delivery_group)
            .setVisible(visible = !stateContext.shipmentViewModel.onlyVouchers)

        // Only this path creates ValidateDataState with shouldProceed = true, the one setting that
        // lets validation move on to the summary.
        stateContext.findViewById<Button>(R.id.button_summary).setOnClickListener {
            stateContext.setState(ValidateDataState(shouldProceed = true))
        }
    }
}

/*
 * Connects the shipment activity's view-model LiveData streams to its screen when this state is
 * applied, then moves the activity on to FetchDataState. Each stream's result goes through
 * NetworkResultProcessor, which routes progress, data and errors to callbacks. Most streams toggle
 * the shared swipe-refresh spinner. The fetch-all stream locks the state instead, and the customer
 * and comment streams show no progress. The success handlers look up views on the activity by id
 * and set text and visibility, or pass lists to the activity's two adapters. All observers are
 * registered before FetchDataState is applied, so they are already in place when fetching starts.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.selectedAddress
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

/**
 * Keeps no fields of its own and reads the activity through the inherited stateContext property in
 * every handler.
 */
class SetupObserverState : AbstractShopWareShipmentActivityState() {

    override fun onAppliedState(stateContext: ShopWareShipmentActivity) {
        // The base behaviour runs first, before any observer is attached.
        super.onAppliedState(stateContext)
        stateContext.apply {
            // Each observer is bound to the activity as its LifecycleOwner, so updates arrive only
            // while the activity is active and stop when it is destroyed. Applying this state a
            // second time would add a second set of observers.
            shipmentViewModel.fetchAllLiveData.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { this@SetupObserverState.lock() },
                    hideProgress = { unlock() },
                    showError = ::generalErrorHandler,
                )
            }
            shipmentViewModel.cartDataWrapperLiveData.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true },
                    hideProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false },
                    data = ::handleCartDataSuccess,
                    showError = ::generalErrorHandler,
                )
            }
            // The customer and comment streams pass no progress callbacks, so loading them never
            // shows the spinner.
            shipmentViewModel.customerLiveData.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    data = ::handleCustomerData,
                    showError = ::generalErrorHandler,
                )
            }
            shipmentViewModel.addressesLiveData.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true },
                    hideProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false },
                    data = ::handleAddressesSuccess,
                    showError = ::generalErrorHandler,
                )
            }
            shipmentViewModel.shippingMethodLiveData.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true },
                    hideProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false },
                    data = ::handleShippingMethodSuccess,
                    showError = ::generalErrorHandler,
                )
            }
            shipmentViewModel.paymentMethodList.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true },
                    hideProgress = { findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false },
                    data = ::handlePaymentMethodSuccess,
                    showError = ::generalErrorHandler,
                )
            }
            shipmentViewModel.commentLiveData.observe(stateContext) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    data = ::handleCommentSuccess,
                    showError = ::generalErrorHandler,
                )
            }

            // Switching state happens last, once every stream above is observed.
            setState(FetchDataState())
        }
    }

    /**
     * Fills the price summary, promotion row and product list from one cart result.
     */
    private fun handleCartDataSuccess(data: CartDataWrapperUI) {
        // Reads the property once into a local value for the view lookups below.
        val stateContext = stateContext
        stateContext.findViewById<AmountTextView>(R.id.total_price_gross).setAmount(data.price.totalPrice)
        // The promotion container and edit icon are shown exactly when hasEditablePromotions is
        // true, and the add button in the opposite case. The promotion text is null when there is
        // no editable promotion.
        stateContext.findViewById<LinearLayout>(R.id.promotion_container).setVisible(data.hasEditablePromotions)
        stateContext.findViewById<TextView>(R.id.promotion_text).text = data.editablePromotion?.referencedId
        stateContext.findViewById<Button>(R.id.promotion_add_button).setVisible(!data.hasEditablePromotions)
        stateContext.findViewById<ImageView>(R.id.promotion_edit_button).setVisible(data.hasEditablePromotions)
        // The shipping price's text and colour are both derived from the cart data using the
        // activity as context.
        stateContext.findViewById<TextView>(R.id.delivery_cost).text = data.getDisplayShippingPrice(stateContext)
        stateContext.findViewById<TextView>(R.id.delivery_cost).setTextColor(data.getDisplayShippingPriceColor(stateContext))
        stateContext.adapter.submitList(data.productsAndPromotions)
    }

    /**
     * Hides the contact container when the customer has no data.
     */
    private fun handleCustomerData(data: CustomerUI) {
        val stateContext = stateContext
        stateContext.findViewById<ConstraintLayout>(R.id.contact_data_container).setVisible(data.hasData)
        // The name and e-mail are written only when data exists. Otherwise the hidden views keep
        // whatever text they last had.
        if (data.hasData) {
            stateContext.findViewById<TextView>(R.id.contact_name_surname).text = data.firstAndLastName
            stateContext.findViewById<TextView>(R.id.contact_email).text = data.email
        }
    }

    /**
     * Shows the selected address, or only the add button when there is none.
     */
    private fun handleAddressesSuccess(data: List<AddressUI>) {
        val stateContext = stateContext
        val selectedAddress = data.selectedAddress
        // Both a selected address and address data are required. A selected address with
        // hasAddressData false takes the else branch, just like no selection.
        if (selectedAddress != null && selectedAddress.hasAddressData) {
            stateContext.findViewById<ConstraintLayout>(R.id.address_data_container).setVisible(true)
            stateContext.findViewById<Button>(R.id.address_add_button).setVisible(false)
            stateContext.findViewById<ImageView>(R.id.address_edit_button).setVisible(true)
            stateContext.findViewById<TextView>(R.id.address_name_surname).text = selectedAddress.displayNames
            stateContext.findViewById<TextView>(R.id.address_phone).text = selectedAddress.phoneNumber
            stateContext.findViewById<TextView>(R.id.address_1).text = selectedAddress.displayAddressLine1
            stateContext.findViewById<TextView>(R.id.address_2).text = selectedAddress.displayAddressLine2

            // The comment and company rows are hidden when their source field is null, but their
            // text is still assigned.
            stateContext.findViewById<TextView>(R.id.address_comment).setVisible(selectedAddress.comment != null)
            stateContext.findViewById<TextView>(R.id.address_comment).text = selectedAddress.displayComment
            stateContext.findViewById<TextView>(R.id.address_company).setVisible(selectedAddress.companyName != null)
            stateContext.findViewById<TextView>(R.id.address_company).text = selectedAddress.companyName
        } else {
            stateContext.findViewById<Button>(R.id.address_add_button).setVisible(true)
            stateContext.findViewById<ImageView>(R.id.address_edit_button).setVisible(false)
        }
    }

    /**
     * isValid() chooses between the edit icon with the method row and the add button. The parcel
     * container follows requireLockedParcel separately.
     */
    private fun handleShippingMethodSuccess(data: ShippingMethodUI) {
        val stateContext = stateContext
        stateContext.findViewById<TextView>(R.id.shipping_method_name).text = data.name
        stateContext.findViewById<ConstraintLayout>(R.id.shipping_parcel_container).setVisible(data.requireLockedParcel)
        stateContext.findViewById<ConstraintLayout>(R.id.shipping_method_parcel_container).setVisible(data.isValid())
        stateContext.findViewById<ImageView>(R.id.shipping_edit_button).setVisible(data.isValid())
        stateContext.findViewById<Button>(R.id.shipping_add_button).setVisible(!data.isValid())
        // Parcel-point fields are filled only when a locked parcel is required and inPostPointUI
        // is not null. Otherwise they keep their previous text.
        if (data.requireLockedParcel) {
            with(data.inPostPointUI) {
                if (this != null) {
                    stateContext.findViewById<TextView>(R.id.shipping_parcel_name).text = displayName
                    stateContext.findViewById<TextView>(R.id.shipping_method_code_city).text = postalCode
                    stateContext.findViewById<TextView>(R.id.shipping_parcel_street).text = street
                }
            }
        }
    }

    /**
     * Replaces the payment list shown by the activity's payment adapter with the new list.
     */
    private fun handlePaymentMethodSuccess(data: List<PaymentMethodUI>) {
        stateContext.paymentMethodListAdapter.submitList(data)
    }

    private fun handleCommentSuccess(data: String) {
        val stateContext = stateContext
        // A whitespace-only comment such as "  " counts as absent: the add button is shown and the
        // container is hidden. The raw string is still written to comment_text.
        val hasComment = data.isNotBlank()

        stateContext.findViewById<Button>(R.id.comment_add_button).setVisible(!hasComment)
        stateContext.findViewById<ImageView>(R.id.comment_edit_button).setVisible(hasComment)
        stateContext.findViewById<LinearLayout>(R.id.comment_container).setVisible(hasComment)
        stateContext.findViewById<TextView>(R.id.comment_text).text = data
    }
}

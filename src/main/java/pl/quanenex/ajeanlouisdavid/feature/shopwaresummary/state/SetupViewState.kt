/*
 * Fills the order summary screen of ShopWareSummaryActivity from its summaryWrapper: contact,
 * address, shipping method and parcel point, ordered products, promotion code, total, delivery
 * cost, payment method and comment. The address, shipping and delivery sections are hidden when
 * the stored shop context holds only vouchers. Whether the summary button is enabled is decided by
 * maybeEnableSummaryButton. That check runs once at the end of setup, on every GDPR switch change
 * and, for BLIK payments, after every edit of the code field. Tapping the button only calls
 * cartViewModel.fetchCart().
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator
import pl.quanenex.ajeanlouisdavid.util.GDPRUtil
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class SetupViewState : AbstractShopWareSummaryActivityState() {

    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)

        val customer = stateContext.summaryWrapper.customer

        stateContext.findViewById<TextView>(R.id.summary_contact_name).apply {
            text = customer.firstAndLastName
        }

        stateContext.findViewById<TextView>(R.id.summary_contact_email).apply {
            text = customer.email
        }

        stateContext.findViewById<LinearLayout>(R.id.summary_address_container).apply {
            // When onlyVouchers is true the container is hidden, but the address fields below are
            // still filled if an address exists.
            setVisible(!HawkManager.getShopWareContext().onlyVouchers)
        }

        val address = stateContext.summaryWrapper.address

        // The address is nullable. When it is null, none of the address text views are touched and
        // they keep whatever text they already had.
        address?.let {
            stateContext.findViewById<TextView>(R.id.summary_address_names).apply {
                text = it.displayNames
            }

            stateContext.findViewById<TextView>(R.id.summary_address_company).apply {
                // The company row is hidden when companyName is null, and its text is set to that
                // same null value.
                setVisible(it.companyName != null)
                text = it.companyName
            }

            stateContext.findViewById<TextView>(R.id.summary_address_city_postal_code).apply {
                text = it.displayAddressLine2
            }

            stateContext.findViewById<TextView>(R.id.summary_address_street).apply {
                text = it.displayAddressLine1
            }

            stateContext.findViewById<TextView>(R.id.summary_address_phone).apply {
                text = it.phoneNumber
            }

            stateContext.findViewById<TextView>(R.id.summary_address_comment).apply {
                // Visibility depends on the raw comment being non-null, while the text comes from
                // displayComment. An empty but non-null comment therefore still shows the row.
                setVisible(it.comment != null)
                text = it.displayComment
            }
        }

        stateContext.findViewById<LinearLayout>(R.id.summary_shipping_container).apply {
            setVisible(!HawkManager.getShopWareContext().onlyVouchers)
        }

        val shippingMethod = stateContext.summaryWrapper.shippingMethod

        stateContext.findViewById<TextView>(R.id.summary_shipping_method).apply {
            text = shippingMethod.name
        }

        stateContext.findViewById<LinearLayout>(R.id.summary_shipping_method_parcel_container).apply {
            // The parcel container's visibility follows requireLockedParcel alone, separately from
            // whether inPostPointUI is present.
            setVisible(shippingMethod.requireLockedParcel)
        }

        // The parcel point texts are set only when the shipping method carries an inPostPointUI.
        shippingMethod.inPostPointUI?.let { inPostPointUI ->
            stateContext.findViewById<TextView>(R.id.summary_shipping_method_parcel_name).apply {
                text = inPostPointUI.displayName
            }

            stateContext.findViewById<TextView>(R.id.summary_shipping_method_parcel_city).apply {
                text = inPostPointUI.postalCode
            }

            stateContext.findViewById<TextView>(R.id.summary_shipping_method_parcel_street).apply {
                text = inPostPointUI.street
            }
        }

        stateContext.findViewById<LinearLayout>(R.id.summary_promotion_code_container).apply {
            setVisible(stateContext.summaryWrapper.shouldDisplayPromoSection)
        }

        val cartData = stateContext.summaryWrapper.updatedCartData

        stateContext.findViewById<RecyclerView>(R.id.ordered_products).apply {
            // A new adapter is created each time the state is applied, and the current list of
            // products and promotions is submitted to it right away.
            adapter = CartContractListAdapter().also {
                it.submitList(cartData.productsAndPromotions)
            }
        }

        stateContext.findViewById<TextView>(R.id.summary_promotion_code).apply {
            // This is null when there is no editable promotion. Whether the section is shown is
            // decided separately by shouldDisplayPromoSection.
            text = cartData.editablePromotion?.referencedId
        }

        stateContext.findViewById<AmountTextView>(R.id.summary_total).apply {
            setAmount(cartData.price.totalPrice)
        }

        stateContext.findViewById<Group>(R.id.summary_delivery_group).apply {
            // A constraint Group changes the visibility of every view it references at once.
            setVisible(!HawkManager.getShopWareContext().onlyVouchers)
        }

        stateContext.findViewById<TextView>(R.id.summary_delivery_cost).apply {
            text = cartData.getDisplayShippingPrice(stateContext)
        }

        stateContext.findViewById<TextView>(R.id.summary_delivery_cost).apply {
            setTextColor(cartData.getDisplayShippingPriceColor(stateContext))
        }

        val paymentMethod = stateContext.summaryWrapper.paymentMethod

        // The payment method row is an included layout whose child ids come from pl.melrinex.R, so
        // the lookup goes through the included view.
        stateContext.findViewById<View>(R.id.summary_payment_method)
            .findViewById<TextView>(pl.melrinex.R.id.payment_method_name).apply {
                text = paymentMethod.name
            }

        stateContext.findViewById<View>(R.id.summary_payment_method)
            .findViewById<ImageView>(pl.melrinex.R.id.payment_method_icon).apply {
                setImageResource(paymentMethod.attributes.iconRes)
            }

        // The BLIK code field appears only for BLIK payments. For any other method its container
        // is left as the layout defines it.
        if (paymentMethod.isBlik) {
            stateContext.findViewById<LinearLayout>(R.id.blik_code_container).apply {
                show()
            }

            stateContext.findViewById<EditText>(R.id.blik_code).apply {
                // Only afterTextChanged acts. It re-runs the button check after each edit, so the
                // button follows the code length as the user types.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        maybeEnableSummaryButton()
                    }
                })
            }
        }

        val comment = stateContext.summaryWrapper.comment

        val recordingContainer = stateContext.findViewById<LinearLayout>(R.id.summary_comment_container)
        // A comment that is empty or only whitespace hides the comment section.
        recordingContainer.setVisible(comment.isNotBlank())

        stateContext.findViewById<TextView>(R.id.summary_comment).apply {
            text = comment
        }

        stateContext.findViewById<RecyclerView>(R.id.ordered_products).apply {
            addItemDecoration(LineItemDecorator(ContextCompat.getDrawable(stateContext, R.drawable.item_decor_gray_line), emptyList()))
        }

        stateContext.findViewById<TextView>(R.id.gdpr_text).apply {
            // LinkMovementMethod lets the clickable spans in the GDPR text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        stateContext.findViewById<TextView>(R.id.gdpr_text).apply {
            text = GDPRUtil.getAcceptRegulationsAndPrivacyPolicySpannable(stateContext)
        }

        stateContext.findViewById<SwitchCompat>(R.id.gdpr_switch).apply {
            // Both listener arguments are ignored, because the check reads the switch state
            // directly.
            setOnCheckedChangeListener { _, _ -> maybeEnableSummaryButton() }
        }

        stateContext.findViewById<Button>(R.id.button_summary).apply {
            setOnClickListener { stateContext.cartViewModel.fetchCart() }
        }

        // This first evaluation sets the button state before any user input. For example, with the
        // switch unchecked the button starts disabled.
        maybeEnableSummaryButton()
    }

    /**
     * The button is enabled only when the GDPR switch is checked and the payment check passes. A
     * non-BLIK payment always passes the payment check. For BLIK, a field holding "12345" (length
     * 5) keeps the button disabled, while "123456" enables it. The check counts characters, not
     * digits.
     */
    private fun maybeEnableSummaryButton() {
        // BLIK payments additionally require a complete 6-digit code
        val paymentPartValidation = stateContext.summaryWrapper.let {
            !it.paymentMethod.isBlik ||
                    it.paymentMethod.isBlik && stateContext.findViewById<EditText>(R.id.blik_code).text.toString().length == 6
        }

        stateContext.findViewById<Button>(R.id.button_summary).apply {
            isEnabled = stateContext.findViewById<SwitchCompat>(R.id.gdpr_switch).isChecked
                    && paymentPartValidation
        }
    }
}

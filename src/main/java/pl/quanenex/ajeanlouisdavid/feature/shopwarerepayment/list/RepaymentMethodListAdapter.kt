/*
 * Shows the payment methods for a repayment in a RecyclerView where one row can be selected at a
 * time, and reports the chosen method to the screen through paymentChangeListener. A tap on a row
 * changes the selection, asks for the old and new rows to be rebound, and reports the tapped
 * method with the text in that row's BLIK field. A BLIK row shows its code field only while it is
 * selected, and each edit in that field also calls the listener with the full current text. The
 * adapter and its holders share selectedItemIndex, and submitList clears it before a new list is
 * diffed with ComparableItemCallback.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.list

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * Each of these properties runs findViewById on every read, so nothing is cached between binds.
 */
private val android.view.View.payment_method_icon: android.widget.ImageView
    get() = findViewById(R.id.payment_method_icon)
private val android.view.View.payment_method_name: android.widget.TextView
    get() = findViewById(R.id.payment_method_name)
private val android.view.View.payment_method_action_indicator: android.widget.ImageView
    get() = findViewById(R.id.payment_method_action_indicator)
private val android.view.View.payment_method_blik_code_container: android.widget.LinearLayout
    get() = findViewById(R.id.payment_method_blik_code_container)
private val android.view.View.blik_code: android.widget.EditText
    get() = findViewById(R.id.blik_code)

class RepaymentMethodListAdapter(
    private val paymentChangeListener: (PaymentMethodUI, String) -> Unit
) : ListAdapter<PaymentMethodUI, RepaymentMethodListAdapter.PaymentMethodViewHolder>(ComparableItemCallback()) {

    // This is a position in the current list, with -1 meaning nothing is selected, and it is read
    // during bind to pick the selected row.
    var selectedItemIndex: Int = NO_ITEM_SELECTED_INDEX

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder = PaymentMethodViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop_ware_repayment_method, parent, false)
    )


    override fun onBindViewHolder(
        holder: PaymentMethodViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun submitList(list: List<PaymentMethodUI>?) {
        // Positions from the old list would point at unrelated rows in the new one, so the
        // selection is cleared first.
        selectedItemIndex = NO_ITEM_SELECTED_INDEX
        super.submitList(list)
    }


    inner class PaymentMethodViewHolder(itemView: View) :
        BaseViewHolder<PaymentMethodUI>(itemView) {

        override fun bind(
            listItem: PaymentMethodUI,
            position: Int
        ) = requireContainerView().run {
            payment_method_name.text = listItem.name
            payment_method_action_indicator.setVisible(listItem.isBankSelect)
            payment_method_icon.setImageResource(listItem.attributes.iconRes)

            // A BLIK code can only be typed into the selected row, because a non-BLIK or
            // unselected row keeps the field hidden.
            payment_method_blik_code_container.setVisible(listItem.isBlik && position == selectedItemIndex)
            if (listItem.isBlik) {
                // Each text change sends this row's item and the field's whole text, not just the
                // changed part.
                blik_code.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        paymentChangeListener(listItem, s.toString())
                    }
                })
            }

            requireContainerView().isSelected = position == selectedItemIndex

            requireContainerView().setOnClickListener {
                // A tap changes the selection when nothing is selected, when the index is past the
                // list end, or when another row is tapped. For example, if row 2 of 3 is selected,
                // tapping row 2 does nothing, while tapping row 0 moves the selection.
                if (selectedItemIndex == NO_ITEM_SELECTED_INDEX || selectedItemIndex >= itemCount) {
                    changeSelectedItem(position)
                } else if (selectedItemIndex != position) {
                    changeSelectedItem(position)
                }
            }
        }

        /**
         * The old row is notified first so it rebinds as unselected, which also hides its BLIK
         * field. Then the new row is notified, and the code passed to the listener is read from
         * this holder's field.
         */
        private fun changeSelectedItem(newSelection: Int) {
            if (selectedItemIndex != NO_ITEM_SELECTED_INDEX) {
                notifyItemChanged(selectedItemIndex)
            }
            selectedItemIndex = newSelection
            notifyItemChanged(selectedItemIndex)
            val paymentChange = getItem(newSelection)
            val blikCode = requireContainerView().blik_code.text.toString()
            paymentChangeListener.invoke(paymentChange, blikCode)
        }
    }


    companion object {
        private const val NO_ITEM_SELECTED_INDEX = -1
    }
}
